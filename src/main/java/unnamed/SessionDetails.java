package unnamed;

/** One app session: its id, the first session's id of this install, its index and start time (µs). */
public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long startMicros;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long startMicros) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.startMicros = startMicros;
    }
}
