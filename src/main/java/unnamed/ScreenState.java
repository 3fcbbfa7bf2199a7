package unnamed;

/**
 * The main screen's own state kept by the activity across recompositions: the tab shown.
 */
public final class ScreenState {
    public int selectedTab;
}
