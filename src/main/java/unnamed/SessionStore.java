package unnamed;

import android.content.SharedPreferences;

/**
 * Keeps the support SDK's current session in SharedPreferences: get() reads it back (null fields
 * when none was stored), put(data) replaces it.
 */
public final class SessionStore {
    private final SharedPreferences prefs;

    public SessionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public SessionData get() {
        Long expiry = prefs.contains("session_expiry") ? prefs.getLong("session_expiry", 0L) : null;
        return new SessionData(expiry, prefs.getString("session_key", null), prefs.getString("session_id", null));
    }

    public void put(SessionData data) {
        SharedPreferences.Editor editor = prefs.edit();
        if (data.expiryTime == null) {
            editor.remove("session_expiry");
        } else {
            editor.putLong("session_expiry", data.expiryTime);
        }
        editor.putString("session_key", data.sessionKey).putString("session_id", data.sessionId).apply();
    }
}
