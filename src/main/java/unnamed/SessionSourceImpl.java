package unnamed;

/**
 * The session source of the process: one stream of session events that the account controller
 * listens to.
 */
public final class SessionSourceImpl implements SessionSource {
    public final SharedStream stream = new SharedStream();
}
