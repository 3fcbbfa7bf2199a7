/*
 * Groups three TextStyleSpec values in final fields set once by the constructor, and DEFAULT
 * builds them from sp-packed sizes.
 */
package unnamed;

/**
 * The app's typography: the styles of titles, small time labels and body text.
 */
public final class TextStyles {
    /**
     * Colour 0 is stored as 16 (unspecified) by the TextStyleSpec constructor. Each style pairs a
     * size with a line height: titles are 18sp on 24sp lines, time labels 12sp on 16sp, and body
     * 15sp on 20sp.
     */
    public static final TextStyles DEFAULT = new TextStyles(
            new TextStyleSpec(0L, TextStyleSpec.sp(18), FontWeights.SEMI_BOLD, null, 0L, 0, TextStyleSpec.sp(24), 0),
            new TextStyleSpec(0L, TextStyleSpec.sp(12), FontWeights.NORMAL, null, 0L, 0, TextStyleSpec.sp(16), 0),
            new TextStyleSpec(0L, TextStyleSpec.sp(15), FontWeights.NORMAL, null, 0L, 0, TextStyleSpec.sp(20), 0));

    public final TextStyleSpec titleStyle;
    public final TextStyleSpec timeStyle;
    public final TextStyleSpec bodyStyle;

    public TextStyles(TextStyleSpec titleStyle, TextStyleSpec timeStyle, TextStyleSpec bodyStyle) {
        this.titleStyle = titleStyle;
        this.timeStyle = timeStyle;
        this.bodyStyle = bodyStyle;
    }
}
