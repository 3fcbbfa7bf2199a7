/*
 * Keeps three TextStyleSpec values in final fields set once by the constructor, with DEFAULT
 * giving the stock sizes.
 */
package unnamed;

/** The support screens' typography: body text, strong body text and captions. */
public final class ThemeTypography {
    /**
     * Body and strong body differ only in weight, both 14sp on 20sp lines. Captions are 12sp on
     * 16sp lines. Colour 0 becomes 16 (unspecified).
     */
    public static final ThemeTypography DEFAULT = new ThemeTypography(
            new TextStyleSpec(0L, TextStyleSpec.sp(14), FontWeights.NORMAL, null, 0L, 0, TextStyleSpec.sp(20), 0),
            new TextStyleSpec(0L, TextStyleSpec.sp(14), FontWeights.SEMI_BOLD, null, 0L, 0, TextStyleSpec.sp(20), 0),
            new TextStyleSpec(0L, TextStyleSpec.sp(12), FontWeights.NORMAL, null, 0L, 0, TextStyleSpec.sp(16), 0));

    public final TextStyleSpec body;
    public final TextStyleSpec bodyStrong;
    public final TextStyleSpec caption;

    public ThemeTypography(TextStyleSpec body, TextStyleSpec bodyStrong, TextStyleSpec caption) {
        this.body = body;
        this.bodyStrong = bodyStrong;
        this.caption = caption;
    }
}
