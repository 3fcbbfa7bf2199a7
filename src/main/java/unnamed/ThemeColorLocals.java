package unnamed;

/**
 * The composition local of the ThemeColors in effect (ThemeColors.DEFAULT where none is provided).
 */
public final class ThemeColorLocals {
    public static final CompositionLocalKey LOCAL_THEME_COLORS = new CompositionLocalKey("LocalThemeColors", () -> ThemeColors.DEFAULT);

    private ThemeColorLocals() {
    }
}
