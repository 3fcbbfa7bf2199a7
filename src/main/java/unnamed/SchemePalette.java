package unnamed;

/**
 * The colour scheme's colours that app widgets draw with: contentColor is the text and icon
 * colour on buttons.
 */
public final class SchemePalette {
    public static final SchemePalette DEFAULT = new SchemePalette(Utils.colorOf(0xFFFFFFFF));

    public final long contentColor;

    public SchemePalette(long contentColor) {
        this.contentColor = contentColor;
    }
}
