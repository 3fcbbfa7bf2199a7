package unnamed;

/**
 * A lazy list that makes its items ahead of time: state says how far that work is. When the first
 * visible item changes, the items from it on are scheduled on a PrefetchScope.
 */
public final class PrefetchSource {
    public volatile PrefetchState state = PrefetchState.IDLE;
}
