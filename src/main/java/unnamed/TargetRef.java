package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The other side of a two-way binding with a SourceRef (TaskContinuation kind 10). */
public final class TargetRef {
    public final MutableStateFlow<Object> state;

    public TargetRef(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
