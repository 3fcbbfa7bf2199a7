package unnamed;

/**
 * A set of snapshot ids (Compose's SnapshotIdSet): ids from lowerBound to lowerBound + 63 are the
 * bits of lowerSet, the next 64 ids the bits of upperSet, and the ids below lowerBound are kept,
 * ascending, in belowBound (null when there are none).
 */
public final class IdSet {
    public final long upperSet;
    public final long lowerSet;
    public final long lowerBound;
    public final long[] belowBound;

    public IdSet(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }
}
