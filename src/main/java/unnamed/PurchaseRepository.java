package unnamed;

/**
 * Takes the marketplace button's install, update and purchase requests.
 */
public interface PurchaseRepository {
    void submit(Object request);
}
