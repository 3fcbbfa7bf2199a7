package unnamed;

/**
 * Layout helpers: a Box's measure policy, the main-axis size of a lazy list's viewport, and which
 * way a snapping list settles after a fling.
 */
public final class Layouts {
    private Layouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(BoxAlignment contentAlignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(contentAlignment, propagateMinConstraints);
    }

    /** What a lazy list's layout info tells of its viewport. */
    public interface ViewportInfo {
        /** The viewport's size, packed as IntSize (width in the high 32 bits, height in the low). */
        long getViewportSize();

        /** True when the list scrolls vertically. */
        boolean isVertical();
    }

    /** The viewport's size along the scrolling axis: its height for a vertical list, else its width. */
    public static int viewportSize(ViewportInfo info) {
        long size = info.getViewportSize();
        return info.isVertical() ? (int) (size & 0xFFFFFFFFL) : (int) (size >> 32);
    }

    /**
     * 0: settle on the closest item (the fling was slower than threshold), 1: the next item
     * (positive velocity), 2: the previous one.
     */
    public static int snapDirection(float velocity, float threshold) {
        if (Math.abs(velocity) < threshold) {
            return 0;
        }
        return velocity > 0.0F ? 1 : 2;
    }
}
