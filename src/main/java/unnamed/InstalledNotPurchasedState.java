package unnamed;

/**
 * Purchase state for a product that is installed but not bought, identified by its kind and an
 * optional catalog version code. Both fields take part in equals, hashCode and toString.
 */
public final class InstalledNotPurchasedState implements PurchaseState {
    public final ProductKind kind;
    public final Long catalogVersionCode;

    public final ProductKind getKind() {
        return kind;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InstalledNotPurchasedState) {
                InstalledNotPurchasedState that = (InstalledNotPurchasedState)other;
                // kind must be non-null because equals is called on it; the version may be null on
                // either side.
                if (kind.equals(that.kind) && Equality.areEqual(catalogVersionCode, that.catalogVersionCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = kind.hashCode();
        Long version = catalogVersionCode;
        // A null version contributes 0. For example, a kind hash of 5 with a null version gives 5
        // * 31 + 0 = 155.
        result = result * 31 + (version == null ? 0 : version.hashCode());
        return result;
    }

    public String toString() {
        return "InstalledNotPurchased(kind=" + kind + ", catalogVersionCode=" + catalogVersionCode + ')';
    }

    public InstalledNotPurchasedState(ProductKind kind, Long catalogVersionCode) {
        this.kind = kind;
        this.catalogVersionCode = catalogVersionCode;
    }
}
