package unnamed;

/**
 * A back handler registered with a dispatcher (ResourceHolder kind 4): while enabled it takes the
 * back gestures; `owner` is the dispatcher it is registered with (null when not registered).
 */
public abstract class NavigationEventHandler {
    public ResourceHolder owner;
    public boolean enabled;

    protected NavigationEventHandler(boolean enabled) {
        this.enabled = enabled;
    }

    /** A back gesture that this handler takes has started. */
    public void dispatchStart(EventSession session) {
        onStarted(session);
    }

    protected abstract void onStarted(EventSession session);
}
