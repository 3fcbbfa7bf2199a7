package unnamed;

/** Bottom spacing of full-screen content: the height (dp) of the system bars at the bottom. */
public final class Spacing {
    private Spacing() {
    }

    /** The navigation bar's height in dp; the stand-in's window draws no system bars, so 0. */
    public static float bottomInset(Composer composer) {
        return 0.0F;
    }
}
