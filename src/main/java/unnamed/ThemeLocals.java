package unnamed;

/**
 * The composition locals of the app's theme: palette (the app's own colours, also PALETTE) and
 * colors (the theme's colour set, which the theme must provide).
 */
public final class ThemeLocals {
    public static final LocalKey palette = new LocalKey("LocalAppPalette", () -> AppPalette.DEFAULT);
    public static final LocalKey PALETTE = palette;
    public static final CompositionLocalKey colors = new CompositionLocalKey("LocalThemeColors", () -> {
        throw new IllegalStateException("No theme colors provided");
    });

    private ThemeLocals() {
    }
}
