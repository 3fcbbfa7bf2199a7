/*
 * Deferred handler that acts on a captured state when get is called. An EmitState forwards the
 * event to onEvent, a FallbackState runs the fallback supplier, and the idle singleton does
 * nothing. Any other state fails through ErrorLogger and get returns null.
 */
package unnamed;

public final class StateDispatchTask implements ValueSupplier {
    public final int kind;

    public final Object state;
    public final Emitter onEvent;
    public final UiEvent event;
    public final ValueSupplier fallback;

    public StateDispatchTask(Object state, Emitter onEvent, UiEvent event, ValueSupplier fallback, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.event = event;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            case 0:
                if (state instanceof EmitState) {
                    onEvent.invoke(event);
                } else if (state instanceof FallbackState) {
                    fallback.get();
                } else if (!Equality.areEqual(state, IdleState.INSTANCE)) {
                    ErrorLogger.fail();
                    return null;
                }
                result = UnitResult.INSTANCE;
                break;
            default:
                if (state instanceof EmitState) {
                    onEvent.invoke(event);
                } else if (state instanceof FallbackState) {
                    fallback.get();
                } else if (!Equality.areEqual(state, IdleState.INSTANCE)) {
                    ErrorLogger.fail();
                    return null;
                }
                result = UnitResult.INSTANCE;
                break;
        }
        return result;
    }
}
