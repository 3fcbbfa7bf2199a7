package unnamed;

/**
 * Layout helpers: a Box's measure policy, and which way a snapping list settles after a fling.
 */
public final class Layouts {
    private Layouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(BoxAlignment contentAlignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(contentAlignment, propagateMinConstraints);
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
