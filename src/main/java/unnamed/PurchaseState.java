package unnamed;

/**
 * Where an app stands for the marketplace button: purchased, waiting for payment, not purchased
 * (NotPurchasedState), installed but not purchased, update available, launchable or installing.
 */
public interface PurchaseState {
    PurchaseState Purchased = Simple.Purchased;
    PurchaseState WaitingForPayment = Simple.WaitingForPayment;
    PurchaseState NotPurchased = NotPurchasedState.INSTANCE;

    /** The states that carry no data besides their name. */
    enum Simple implements PurchaseState {
        Purchased, WaitingForPayment
    }
}
