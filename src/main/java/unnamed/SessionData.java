package unnamed;

/**
 * One support SDK session as stored: when it expires (ms since the epoch), its key and its id.
 * A field is null when nothing was stored for it.
 */
public final class SessionData {
    public final Long expiryTime;
    public final String sessionKey;
    public final String sessionId;

    public SessionData(Long expiryTime, String sessionKey, String sessionId) {
        this.expiryTime = expiryTime;
        this.sessionKey = sessionKey;
        this.sessionId = sessionId;
    }
}
