package unnamed;

/** What a beyond-bounds search block sees: whether the layout has more content in the search's direction. */
public final class BeyondBoundsScope {
    private final BeyondBoundsNode node;
    private final Holder interval;
    private final int direction;

    public BeyondBoundsScope(BeyondBoundsNode node, Holder interval, int direction) {
        this.node = node;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return node != null && node.hasMoreContent((Interval) interval.value, direction);
    }
}
