package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One side of a two-way binding (TaskContinuation kind 10): its value is copied to the TargetRef
 * whenever it changes, and takes the target's value back.
 */
public final class SourceRef {
    public final MutableStateFlow<Object> state;

    public SourceRef(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
