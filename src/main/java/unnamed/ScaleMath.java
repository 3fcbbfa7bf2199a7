package unnamed;

/** Image side arithmetic. */
public final class ScaleMath {
    private ScaleMath() {
    }

    /**
     * The pixels of side; an undefined side gives no limit: the smallest int for FILL, the largest
     * for FIT, so that the other side decides.
     */
    public static int scale(Dimension side, LimitType scaleMode) {
        if (side instanceof PixelDimension) {
            return ((PixelDimension) side).px;
        }
        return scaleMode == LimitType.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
