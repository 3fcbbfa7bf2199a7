package unnamed;

/**
 * The state of the running session: when it started (wall clock, milliseconds), its session
 * values and the profile flag that settings toggle (null until set).
 */
public final class SessionState {
    public final long startedAt = System.currentTimeMillis();
    public final SessionKeys sessionKeys = SessionKeys.INSTANCE;
    public final MutableProfileState profileState = new MutableProfileState(null);
}
