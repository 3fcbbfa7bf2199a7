package unnamed;

/**
 * A count within a range that a screen remembers: whether it is active, the current count
 * (starting at the initial one) and the most it may reach.
 */
public final class RangeState {
    public boolean active;
    public int count;
    public final int maxCount;

    public RangeState(boolean active, int count, int maxCount) {
        this.active = active;
        this.count = count;
        this.maxCount = maxCount;
    }

    @Override
    public String toString() {
        return "RangeState(active=" + active + ", count=" + count + ", maxCount=" + maxCount + ")";
    }
}
