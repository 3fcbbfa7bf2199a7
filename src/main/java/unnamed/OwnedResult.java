package unnamed;

/**
 * The user owns the app: product is the owned product, whose identity is the owned version.
 */
public class OwnedResult {
    public final Primary product;

    public OwnedResult(Primary product) {
        product.getClass();
        this.product = product;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass() && product.equals(((OwnedResult) other).product));
    }

    @Override
    public int hashCode() {
        return product.hashCode();
    }

    @Override
    public String toString() {
        return "Owned(product=" + product + ")";
    }
}
