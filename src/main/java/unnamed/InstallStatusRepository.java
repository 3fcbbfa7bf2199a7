package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Apps' overrides (AppInfoOverrides by app id: purchase state, price, version, age rating) from three
 * sources: app cards the backend sent (statusFlow), installs under way (progressFlow) and queued
 * installs (queueFlow). The marketplace button merges them and keeps its own app's latest; the
 * install progress itself comes from the app's ownership state.
 */
public final class InstallStatusRepository implements InstallStatusSource {
    public final MutableStateFlow<Map<String, AppInfoOverrides>> statusFlow = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, AppInfoOverrides>> progressFlow = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, AppInfoOverrides>> queueFlow = StateFlowKt.MutableStateFlow(Collections.emptyMap());
}
