package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Live download progress of the store's installations, DownloadProgress by PackageId. */
public final class DownloadProgressHolder {
    public final MutableStateFlow<Map> profileState = StateFlowKt.MutableStateFlow(Collections.emptyMap());
}
