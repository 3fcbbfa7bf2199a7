package unnamed;

/**
 * A text style (Compose's TextStyle): colour, font size, weight, family, letter spacing, text
 * alignment and line height. Packed colours use 16 (Color.Unspecified) and text units 0 for
 * "not set"; sizes in sp are packed by sp(n).
 */
public final class TextStyleSpec {
    private static final long UNSPECIFIED_COLOR = 16L;
    /** Marks a packed text unit as sp (Compose's TextUnitType.Sp). */
    private static final long SP_TYPE = 1L << 32;

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight); mask bits are the defaulted arguments (kept as given). */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = color == 0L ? UNSPECIFIED_COLOR : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** n sp, packed as a text unit. */
    public static long sp(int n) {
        return SP_TYPE | (Float.floatToRawIntBits(n) & 0xffffffffL);
    }

    /** style with the given values in place of its own; 0, 16 (colour) and null keep the style's. */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign,
            int mask) {
        return new TextStyleSpec(color == 0L || color == UNSPECIFIED_COLOR ? style.color : color, fontSize != 0L ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight, fontFamily != null ? fontFamily : style.fontFamily, letterSpacing != 0L ? letterSpacing : style.letterSpacing,
                textAlign instanceof Number ? ((Number) textAlign).intValue() : style.textAlign, lineHeight != 0L ? lineHeight : style.lineHeight, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec s = (TextStyleSpec) other;
        return s.color == color && s.fontSize == fontSize && java.util.Objects.equals(s.fontWeight, fontWeight) && java.util.Objects.equals(s.fontFamily, fontFamily)
                && s.letterSpacing == letterSpacing && s.textAlign == textAlign && s.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
