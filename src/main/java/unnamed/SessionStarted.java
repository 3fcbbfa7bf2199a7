package unnamed;

/**
 * The dispatcher's state while a back gesture is in progress: the gesture that started it.
 */
public final class SessionStarted {
    public final EventSession session;

    public SessionStarted(EventSession session) {
        this.session = session;
    }
}
