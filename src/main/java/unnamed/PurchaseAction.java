package unnamed;

/**
 * The button gets the app: for free (NoPrice), already bought (OwnedPrice) or for a price
 * (PaidPrice).
 */
public final class PurchaseAction implements StoreAction {
    public final PriceState price;

    public PurchaseAction(PriceState price) {
        price.getClass();
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PurchaseAction && price.equals(((PurchaseAction) other).price));
    }

    @Override
    public int hashCode() {
        return price.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase(price=" + price + ")";
    }
}
