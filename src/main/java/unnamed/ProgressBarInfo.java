/*
 * Two infos are equal when their current values and ranges match; toString renders the range
 * through ProgressRange.toString.
 */
package unnamed;

/**
 * What accessibility reads of a progress indicator (Compose's ProgressBarRangeInfo): the current
 * value within range.
 */
public final class ProgressBarInfo {
    public final float current;
    public final ProgressRange range;

    public ProgressBarInfo(float current, ProgressRange range) {
        this.current = current;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return other instanceof ProgressBarInfo && Float.compare(((ProgressBarInfo) other).current, current) == 0
                && range.equals(((ProgressBarInfo) other).range);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(current) * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        // For example, current 0.5 with new ProgressRange(1f) gives
        // "ProgressBarRangeInfo(current=0.5, range=0.0..1.0)".
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ")";
    }
}
