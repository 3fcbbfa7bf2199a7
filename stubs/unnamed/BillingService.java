/* Stand-in for the store's billing service (payments cannot be made here): every purchase answers unpaid; only a test's own markPaid call records an app as paid. */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingService {
    private final Set<String> paid = ConcurrentHashMap.newKeySet();

    /** Asks to buy offer; true only when its app was marked paid. */
    public boolean purchase(Offer offer) {
        return paid.contains(offer.appId);
    }

    /** Records appId as paid (tests only). */
    public void markPaid(String appId) {
        paid.add(appId);
    }
}
