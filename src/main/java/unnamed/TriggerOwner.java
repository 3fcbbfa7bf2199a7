package unnamed;

/**
 * Holds the action that refreshes a piece of state when it is triggered.
 */
public final class TriggerOwner {
    public final Runnable trigger;

    public TriggerOwner(Runnable trigger) {
        this.trigger = trigger;
    }
}
