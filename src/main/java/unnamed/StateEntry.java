package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A saveable entry state: its id, the window of entries shown (a state flow of EntryWindow), the
 * selected range and a mode. It is saved as [id, first entry shown, range start, range end, mode].
 */
public final class StateEntry {
    private final Object id;
    public final MutableStateFlow entries;
    public final Interval range;
    private final Object mode;

    public StateEntry(Object id, EntryWindow window, Interval range, Object mode) {
        this.id = id;
        this.entries = StateFlowKt.MutableStateFlow(window);
        this.range = range;
        this.mode = mode;
    }

    public Object id() {
        return id;
    }

    public Object mode() {
        return mode;
    }
}
