package unnamed;

/**
 * The action an install button offers: open (OpenAction), update (UpdateAction) or get/buy
 * (PurchaseAction).
 */
public interface StoreAction {
}
