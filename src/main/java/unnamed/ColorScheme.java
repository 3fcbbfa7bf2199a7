package unnamed;

/**
 * The Material colour scheme's roles that screens read (packed colours): surface, onSurface
 * (text and icons on it) and background. Read through ColorLocals.colorScheme.
 */
public final class ColorScheme {
    public static final ColorScheme DEFAULT = new ColorScheme(Utils.colorOf(0xFFF2F4F8), Utils.colorOf(0xFF16181D), Utils.colorOf(0xFFFFFFFF));

    public final long surface;
    public final long onSurface;
    public final long background;

    public ColorScheme(long surface, long onSurface, long background) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
    }
}
