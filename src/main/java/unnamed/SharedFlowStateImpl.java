package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A state whose current value is also a StateFlow (kotlinx's MutableStateFlow). */
public final class SharedFlowStateImpl {
    public final MutableStateFlow flow;

    public SharedFlowStateImpl(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }
}
