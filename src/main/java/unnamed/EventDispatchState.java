package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of a back-event dispatcher (ResourceHolder kind 4): its handlers (newest first), its
 * inputs with their priorities, the gesture in progress (state 0 = none, else the priority it
 * was started for, -1 = any) with its handler and input, and `events`, the gesture state
 * (null, or SessionStarted while a gesture runs).
 */
public final class EventDispatchState {
    public final ArrayDeque<NavigationEventHandler> handlers = new ArrayDeque<>();
    public final Map<EventInput, Integer> inputs = new LinkedHashMap<>();
    public final MutableStateFlow<Object> events = StateFlowKt.MutableStateFlow(null);
    public int state;
    public NavigationEventHandler activeHandler;
    public EventInput activeInput;
    private boolean hasEnabledHandlers;

    /** Attaches an input of the given priority (-1: none given) and tells it the current state. */
    public void addInput(ResourceHolder owner, EventInput input, int priority) {
        this.inputs.put(input, priority);
        input.onHandlersChanged(this.hasEnabledHandlers);
    }

    /** The newest enabled handler (priority -1: of any priority), or null. */
    public NavigationEventHandler findHandler(int priority) {
        for (NavigationEventHandler handler : this.handlers) {
            if (handler.enabled) {
                return handler;
            }
        }
        return null;
    }

    /** Re-reads whether any handler is enabled and tells the inputs when that changed. */
    public void refresh() {
        boolean enabled = findHandler(-1) != null;
        if (enabled != this.hasEnabledHandlers) {
            this.hasEnabledHandlers = enabled;
            for (EventInput input : this.inputs.keySet()) {
                input.onHandlersChanged(enabled);
            }
        }
    }
}
