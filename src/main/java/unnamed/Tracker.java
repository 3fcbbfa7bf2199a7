package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the store reports along with its tracking: the backend-assigned installation ID, once
 * InstallationIdRepository has it (null before).
 */
public final class Tracker {
    public final MutableStateFlow<String> installationId = StateFlowKt.MutableStateFlow(null);
}
