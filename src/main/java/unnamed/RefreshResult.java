package unnamed;

/**
 * Outcome of one token refresh: RefreshSucceeded (new tokens), RefreshRejected (the server refused
 * the refresh token: sign out) or RefreshFailed (no answer or a server fault: keep the session).
 */
public interface RefreshResult {
}
