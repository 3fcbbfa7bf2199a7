package unnamed;

/** An action kept until the user confirms it: it sets its pending state. */
public final class DeferredAction implements ValueSupplier {
    public final NavigationState pendingState;
    public final int kind;

    public DeferredAction(NavigationState pendingState, int kind) {
        this.pendingState = pendingState;
        this.kind = kind;
    }

    @Override
    public Object get() {
        pendingState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
