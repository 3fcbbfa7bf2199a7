package unnamed;

/**
 * The user owns the app and has it installed from this store: app is the installed app.
 */
public final class OwnedInstalled extends OwnedResult {
    public final Secondary app;

    public OwnedInstalled(Secondary app, Primary product) {
        super(product);
        app.getClass();
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && app.equals(((OwnedInstalled) other).app);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + app.hashCode();
    }

    @Override
    public String toString() {
        return "OwnedInstalled(app=" + app + ", product=" + product + ")";
    }
}
