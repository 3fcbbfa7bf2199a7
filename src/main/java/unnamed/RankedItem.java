package unnamed;

/** A scheduled item with a rank: a lower rank goes first. */
public final class RankedItem implements ScheduledItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
