package unnamed;

/**
 * The button opens the installed app.
 */
public final class OpenAction implements StoreAction {
    public static final OpenAction INSTANCE = new OpenAction();

    private OpenAction() {
    }

    @Override
    public String toString() {
        return "Open";
    }
}
