package unnamed;

/** The two main-screen controllers that a reset request sets back together. */
public final class ScreenControllers {
    public final ScreenController primary;
    public final ScreenController secondary;

    public ScreenControllers(ScreenController primary, ScreenController secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
