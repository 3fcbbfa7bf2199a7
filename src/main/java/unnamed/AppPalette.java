package unnamed;

/**
 * The app's own colours (packed as ColorValue longs): accent of action buttons, progress ring
 * track and arc, control icons, and the overlay, surface and content colours of floating cards.
 */
public final class AppPalette {
    /** The light palette used where the theme provides none. */
    public static final AppPalette DEFAULT = new AppPalette(Utils.colorOf(0xFF2F6BFF), Utils.colorOf(0xFFE0E4EC), Utils.colorOf(0xFF2F6BFF),
            Utils.colorOf(0xFF2F6BFF), Utils.colorOf(0xFF000000), Utils.colorOf(0xFFFFFFFF), Utils.colorOf(0xFF16181D));

    public final long accentColor;
    public final long trackColor;
    public final long progressColor;
    public final long iconColor;
    public final long overlay;
    public final long surface;
    public final long content;

    public AppPalette(long accentColor, long trackColor, long progressColor, long iconColor, long overlay, long surface, long content) {
        this.accentColor = accentColor;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.iconColor = iconColor;
        this.overlay = overlay;
        this.surface = surface;
        this.content = content;
    }
}
