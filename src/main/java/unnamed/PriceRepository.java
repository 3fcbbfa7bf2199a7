package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The updates on offer, by app id (the latest AppUpdateModel of each app), that the marketplace button compares with what is installed. */
public final class PriceRepository {
    public final MutableStateFlow<Map<String, AppUpdateModel>> prices = StateFlowKt.MutableStateFlow(Collections.emptyMap());
}
