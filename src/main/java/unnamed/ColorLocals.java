package unnamed;

/** The composition local of the app's colours (an AppColors; AppColors.DEFAULT unless provided). */
public final class ColorLocals {
    public static final LocalKey COLORS = new LocalKey("LocalAppColors", () -> AppColors.DEFAULT);

    private ColorLocals() {
    }
}
