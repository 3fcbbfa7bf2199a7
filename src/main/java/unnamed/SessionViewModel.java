package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The support home screen's view model: its UI state (a ReadyState once the content has loaded)
 * and the dispatcher that session events run on.
 */
public class SessionViewModel extends BaseViewModel {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);

    public final CoroutineContext dispatcher = Dispatchers.getIO();
}
