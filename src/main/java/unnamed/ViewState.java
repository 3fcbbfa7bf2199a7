package unnamed;

/**
 * Controls how a window's system bars look over the content: light appearance means dark bar
 * icons, for use over light content.
 */
public abstract class ViewState {
    public abstract void setAppearanceLight(boolean light);
}
