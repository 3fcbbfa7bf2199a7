package unnamed;

/**
 * An action held back to run a little later (after a short delay), unless the wait is cancelled.
 */
public final class PendingAction {
    public final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    /** Runs action's work now. */
    public static void execute(PendingAction action) {
        action.action.run();
    }
}
