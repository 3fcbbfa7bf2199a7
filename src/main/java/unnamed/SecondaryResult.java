package unnamed;

/**
 * The app is installed but the user does not own it through the store: app is the installed app.
 */
public final class SecondaryResult {
    public final Secondary app;

    public SecondaryResult(Secondary app) {
        app.getClass();
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SecondaryResult && app.equals(((SecondaryResult) other).app));
    }

    @Override
    public int hashCode() {
        return app.hashCode();
    }

    @Override
    public String toString() {
        return "InstalledNotOwned(app=" + app + ")";
    }
}
