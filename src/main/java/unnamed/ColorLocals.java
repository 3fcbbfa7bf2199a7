package unnamed;

/** The composition local of the app's colours (an AppColors; AppColors.DEFAULT unless provided). */
public final class ColorLocals {
    public static final LocalKey COLORS = new LocalKey("LocalAppColors", () -> AppColors.DEFAULT);
    /** The Material colour scheme (a ColorScheme; ColorScheme.DEFAULT unless provided). */
    public static final LocalKey colorScheme = new LocalKey("LocalColorScheme", () -> ColorScheme.DEFAULT);

    private ColorLocals() {
    }
}
