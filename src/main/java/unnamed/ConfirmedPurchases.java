package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The marketplace button's PurchaseRepository: a request (InstallationConfirmedQueue) first runs
 * its confirmation, which buys a paid app's offer through the billing service; an unpaid one stops
 * there. confirmed holds the install requests (InstallRequestStub) that passed, in order, for the
 * install side to take.
 */
public final class ConfirmedPurchases implements PurchaseRepository {
    public final MutableStateFlow<List<InstallRequestStub>> confirmed = StateFlowKt.MutableStateFlow(Collections.emptyList());

    @Override
    public void submit(Object request) {
        InstallationConfirmedQueue queued = (InstallationConfirmedQueue) request;
        if (!Boolean.TRUE.equals(queued.confirmation.get())) {
            SdkLogger.log(LogLevel.INFO, "ConfirmedPurchases", () -> "Not paid: " + queued.metadata);
            return;
        }
        synchronized (this) {
            List<InstallRequestStub> next = new ArrayList<>(confirmed.getValue());
            next.add((InstallRequestStub) queued.metadata);
            confirmed.setValue(Collections.unmodifiableList(next));
        }
    }
}
