package unnamed;

/**
 * Screen density for converting dp (and sp) to pixels and back.
 */
public interface Density {
    /** Pixels per dp. */
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return toDp(px);
    }

    /** Whole pixels in dp. */
    default float pxToDp(int px) {
        return toDp((float) px);
    }

    /** dp in whole pixels; infinite values give 0x7fffffff. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
