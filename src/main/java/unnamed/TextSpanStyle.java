package unnamed;

/**
 * The style of a range of text (Compose's SpanStyle): colour, size, weight, slant, family,
 * letter spacing, background and decoration, with the other slots kept as given. A packed colour
 * of 16 (unspecified) and a text unit of 0 mean "not set".
 */
public final class TextSpanStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object geometricTransform;
    public final Object localeList;
    public final long background;
    public final Object decoration;
    public final Object shadow;

    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object geometricTransform, Object localeList, long background,
            Object decoration, Object shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
    }

    /** The form with Compose's defaults mask: a set bit means that slot was not given (colours unspecified, units unset). */
    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object geometricTransform, Object localeList, long background,
            Object decoration, Object shadow, int defaults) {
        this((defaults & 1) != 0 ? ColorValue.unspecified : color, (defaults & 2) != 0 ? 0L : fontSize, fontWeight, fontStyle, fontSynthesis,
                fontFamily, fontFeatureSettings, (defaults & 0x80) != 0 ? 0L : letterSpacing, baselineShift, geometricTransform, localeList,
                (defaults & 0x800) != 0 ? ColorValue.unspecified : background, decoration, shadow);
    }

    @Override
    public String toString() {
        return "SpanStyle(color=" + color + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ", fontFamily=" + fontFamily
                + ", background=" + background + ", decoration=" + decoration + ")";
    }
}
