/*
 * Four dp insets, each kept as given, that padding modifiers and screens read: top and bottom come
 * straight back, while left and right are picked from start and end by the layout direction.
 * Equality compares all four sides through Float.compare, and hashCode combines the same four
 * sides, so equal values hash alike.
 */
package unnamed;

/**
 * Padding in dp at the start, top, end and bottom of content (Compose's PaddingValues); left and
 * right follow the layout direction.
 */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues(start, top, end, bottom) with defaults: bit 0 start, 1 top, 2 end, 3 bottom set means that side is 0. */
    public static PaddingValues of(float start, float top, float end, float bottom, int defaults) {
        // Each set bit of defaults zeroes its side: defaults 5 (bits 0 and 2) with 8, 4, 8, 4
        // gives start 0, top 4, end 0, bottom 4.
        return new PaddingValues((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    public float calculateTopPadding() {
        return this.top;
    }

    public float calculateBottomPadding() {
        return this.bottom;
    }

    public float calculateLeftPadding(Constraints2 layoutDirection) {
        // Only Ltr puts start on the left; any other direction takes end, so start 8 and end 16
        // under Rtl give a left padding of 16.
        return layoutDirection == Constraints2.Ltr ? this.start : this.end;
    }

    public float calculateRightPadding(Constraints2 layoutDirection) {
        return layoutDirection == Constraints2.Ltr ? this.end : this.start;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues p = (PaddingValues) other;
        return Float.compare(p.start, this.start) == 0 && Float.compare(p.top, this.top) == 0
                && Float.compare(p.end, this.end) == 0 && Float.compare(p.bottom, this.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + Dp.toDp(this.start) + ", top=" + Dp.toDp(this.top) + ", end=" + Dp.toDp(this.end) + ", bottom=" + Dp.toDp(this.bottom) + ")";
    }
}
