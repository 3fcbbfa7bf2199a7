package unnamed;

/**
 * The button installs a newer version of the installed app.
 */
public final class UpdateAction implements StoreAction {
    public static final UpdateAction INSTANCE = new UpdateAction();

    private UpdateAction() {
    }

    @Override
    public String toString() {
        return "Update";
    }
}
