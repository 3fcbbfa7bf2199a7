package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Observable state holder: a kotlinx MutableStateFlow that Java callers update by value or by
 * compare-and-set. Collectors see each distinct value, as with any StateFlow.
 */
public final class MutableProfileState implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public MutableProfileState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }

    /**
     * Sets value when expected is null, otherwise only when the current value is expected.
     * Returns whether the value was stored.
     */
    public final boolean update(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }

    /** Same as update. */
    public final boolean compareAndUpdate(Object expected, Object value) {
        return update(expected, value);
    }

    /** A read-only view of this state. */
    public final StateFlow<Object> asStateFlow() {
        return this.flow;
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
