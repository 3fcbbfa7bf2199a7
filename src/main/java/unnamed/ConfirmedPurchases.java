package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The marketplace button's PurchaseRepository: a request (InstallationConfirmedQueue) first runs
 * its confirmation, which buys a paid app's offer through the billing service; an unpaid one stops
 * there. confirmed holds the install requests (InstallRequestStub) that passed, in order; each goes
 * on to the process's InstallationRunner as an InstallRequest (confirmed by InstallConfirmationService), downloaded from the package URL that
 * the catalogue gave for its app version (packageUrls, filled where an app's card is loaded).
 */
public final class ConfirmedPurchases implements PurchaseRepository {
    public final MutableStateFlow<List<InstallRequestStub>> confirmed = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The catalogue's package URL of each app version shown so far, by app version id. */
    public final Map<String, String> packageUrls = new ConcurrentHashMap<>();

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
        InstallRequestStub stub = (InstallRequestStub) queued.metadata;
        String url = stub.appVersionId == null ? null : packageUrls.get(stub.appVersionId);
        InstallationRunner runner = CollectionUtils.runner;
        if (url == null || runner == null || stub.verification == null) {
            SdkLogger.log(LogLevel.WARNING, "ConfirmedPurchases", () -> "Cannot install " + stub.appId + ": no package URL or runner");
            return;
        }
        Verification check = stub.verification;
        InstallRequest.Details details = new InstallRequest.Details(stub.packageName, new AppVersion(check.version.versionName, check.version.versionCode),
                check.minSdkVersion, check.supportedAbis, check.sha256, check.signerSha256, check.downloadSizeBytes);
        InstallConfirmationService confirmations = (InstallConfirmationService) ServiceLocator.rootScope().get(ClassRefs.of(InstallConfirmationService.class), null, null);
        Installations.install(runner, confirmations, new InstallRequest(stub.appId, stub.appVersionId, null, url, null, details));
    }
}
