package unnamed;

/**
 * The state in which nothing is going on: no action is offered and none is running.
 */
public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
