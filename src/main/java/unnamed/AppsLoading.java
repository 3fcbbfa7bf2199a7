package unnamed;

/**
 * The apps list is still being read (a spinner is shown).
 */
public final class AppsLoading implements AppsState {
    public static final AppsLoading INSTANCE = new AppsLoading();

    private AppsLoading() {
    }

    @Override
    public String toString() {
        return "AppsLoading";
    }
}
