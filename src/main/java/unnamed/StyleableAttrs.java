package unnamed;

/** Attribute sets read from a gradient colour resource (indices as AppUiUtils.createGradientShader reads them). */
public final class StyleableAttrs {
    /** startColor, endColor, type, centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY, endX, endY. */
    public static final int[] gradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    /** An item's color and offset. */
    public static final int[] gradientColorItem = {android.R.attr.color, android.R.attr.offset};

    private StyleableAttrs() {
    }
}
