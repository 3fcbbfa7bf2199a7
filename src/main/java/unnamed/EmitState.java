package unnamed;

/** The state of an action that is offered: using it sends the action's event. */
public final class EmitState implements UiState {
    public static final EmitState INSTANCE = new EmitState();

    private EmitState() {
    }

    @Override
    public String toString() {
        return "Emit";
    }
}
