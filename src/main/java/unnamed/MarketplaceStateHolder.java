package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The store's marketplace snapshot as a state flow, built (CombinedFunction kind 7) from the
 * installed packages' records by PackageId (null until read) and the store's installations by PackageId.
 */
public final class MarketplaceStateHolder {
    public final MutableStateFlow<Map> installedPackages = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Map> installations = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final StateFlow<Object> stateFlow;

    public MarketplaceStateHolder(String selfPackageName) {
        stateFlow = Flows.combine(installedPackages, installations, new CombinedFunction(7, new AccountFactory(selfPackageName)));
    }
}
