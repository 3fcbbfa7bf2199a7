package unnamed;

/**
 * The scroll state of a lazy grid: where it is scrolled, what it prefetches, and how to make its
 * layout measure again after a jump.
 */
public final class GridScrollState {
    public final Position scrollPosition = new Position();
    public final ScrollPrefetch prefetch = new ScrollPrefetch();
    public Remeasurement remeasurement;

    /** The first visible item and its scroll offset; lastKey is that item's key, if known. */
    public static final class Position {
        public final IntState indexState = new IntState(0);
        public final IntState offsetState = new IntState(0);
        public Object lastKey;

        public void update(int index, int offset) {
            this.indexState.setIntValue(index);
            this.offsetState.setIntValue(offset);
        }
    }
}
