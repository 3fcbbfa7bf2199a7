package unnamed;

/** The generic font families that text styles name (Compose's FontFamily.Monospace). */
public final class FontFamilies {
    public static final GenericFontFamily MONOSPACE = new GenericFontFamily("monospace");

    private FontFamilies() {
    }
}
