package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the content currently shown (null until the first value arrives); ContentCollector fills it. */
public final class ContentController {
    public final MutableStateFlow<Object> content = StateFlowKt.MutableStateFlow(null);
}
