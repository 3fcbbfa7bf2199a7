package unnamed;

/**
 * The app is not purchased: the button offers to get (or buy) it.
 */
public final class NotPurchasedState implements PurchaseState {
    public static final NotPurchasedState INSTANCE = new NotPurchasedState();

    private NotPurchasedState() {
    }

    @Override
    public String toString() {
        return "NotPurchased";
    }
}
