package unnamed;

/**
 * A modifier node that observes state reads (Compose's ObserverModifierNode): what it read
 * through Collector.observeReads has changed, so it reads again.
 */
public interface ObserverNode {
    void onObservedReadsChanged();
}
