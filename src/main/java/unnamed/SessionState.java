package unnamed;

/**
 * The state of the running session: when it started (wall clock, milliseconds).
 */
public final class SessionState {
    public final long startedAt = System.currentTimeMillis();
}
