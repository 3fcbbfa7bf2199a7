package unnamed;

/**
 * Whether an activity has reported that it is fully drawn (its first real content is on screen).
 */
public final class StateCompat {
    private volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void markReady() {
        ready = true;
    }
}
