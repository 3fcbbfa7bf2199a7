package unnamed;

/**
 * The user bought the app and has it installed: app is the installed app, product the bought one.
 */
public final class PurchasedResult extends OwnedResult {
    public final Secondary app;

    public PurchasedResult(Secondary app, Primary product) {
        super(product);
        app.getClass();
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && app.equals(((PurchasedResult) other).app);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + app.hashCode();
    }

    @Override
    public String toString() {
        return "Purchased(app=" + app + ", product=" + product + ")";
    }
}
