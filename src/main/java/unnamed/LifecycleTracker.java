package unnamed;

/**
 * The lifecycle of one back-stack entry: its current state, which once DESTROYED stays so.
 */
public final class LifecycleTracker {
    public volatile LifecycleState state = LifecycleState.INITIALIZED;

    /** Moves to next, unless already destroyed. */
    public synchronized void moveTo(LifecycleState next) {
        if (this.state != LifecycleState.DESTROYED) {
            this.state = next;
        }
    }
}
