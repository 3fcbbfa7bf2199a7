package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Owns a state flow whose value is the current snapshot. */
public final class SnapshotOwner {
    public final StateFlow<Object> stateFlow;

    public SnapshotOwner(StateFlow<Object> stateFlow) {
        this.stateFlow = stateFlow;
    }
}
