package unnamed;

/**
 * The app theme's colours (packed as ColorValue longs): content on cards (foreground), the
 * accent, card and screen backgrounds, and titles.
 */
public final class AppColors {
    /** The light colours used where the theme provides none. */
    public static final AppColors DEFAULT = new AppColors(Utils.colorOf(0xFF16181D), Utils.colorOf(0xFF2F6BFF), Utils.colorOf(0xFFF2F4F8),
            Utils.colorOf(0xFFFFFFFF), Utils.colorOf(0xFF000000));

    public final long foreground;
    public final long accent;
    public final long cardBackground;
    public final long surface;
    public final long titleColor;

    public AppColors(long foreground, long accent, long cardBackground, long surface, long titleColor) {
        this.foreground = foreground;
        this.accent = accent;
        this.cardBackground = cardBackground;
        this.surface = surface;
        this.titleColor = titleColor;
    }
}
