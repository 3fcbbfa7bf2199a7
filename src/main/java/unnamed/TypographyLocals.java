package unnamed;

/** The composition local of the app's typography (a TextStyles; TextStyles.DEFAULT unless provided). */
public final class TypographyLocals {
    public static final LocalKey TYPOGRAPHY = new LocalKey("LocalAppTypography", () -> TextStyles.DEFAULT);
    /** The support screens' typography (a ThemeTypography). */
    public static final LocalKey typography = new LocalKey("LocalSupportTypography", () -> ThemeTypography.DEFAULT);

    private TypographyLocals() {
    }
}
