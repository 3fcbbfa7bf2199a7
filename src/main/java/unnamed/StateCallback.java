package unnamed;

import kotlin.Unit;

/**
 * A callback that stores what it is given in a state (kind 9: the phone input's validity).
 */
public final class StateCallback implements Emitter {
    public final NavigationState state;
    public final int kind;

    public StateCallback(NavigationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
