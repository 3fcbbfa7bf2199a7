package unnamed;

/** Parallel arrays of range starts and ends: range n is starts[n] until ends[n]. */
public final class RangeSpec {
    public final int[] starts;
    public final int[] ends;

    public RangeSpec(int[] starts, int[] ends) {
        this.starts = starts;
        this.ends = ends;
    }
}
