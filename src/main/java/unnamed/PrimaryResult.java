package unnamed;

/**
 * The user owns the app but it is not installed: product is the owned product.
 */
public final class PrimaryResult extends OwnedResult {
    public PrimaryResult(Primary product) {
        super(product);
    }

    @Override
    public String toString() {
        return "OwnedNotInstalled(product=" + product + ")";
    }
}
