/*
 * Tracks the current session's expiry time, id and key, restoring them from the stored SessionData
 * when created. startNewSession sets a new expiry, saves the new state to the store and launches a
 * StartSessionAction in the store's scope.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class SessionIdentifier {

    public final ShutdownKeys store;
    public final Context context;
    public final AppConfig config;

    public long expiryTime;
    public String sessionId;
    public String sessionKey;

    public SessionIdentifier(ShutdownKeys store, Context context, AppConfig config) {
        this.store = store;
        this.context = context;
        this.config = config;

        long time = System.currentTimeMillis();
        SessionStore s = store.sessionStore;
        Long expiry = ((SessionData) s.get()).expiryTime;
        // Missing stored values fall back to defaults: expiry to the current time, id to an empty
        // string, key to a freshly built session key.
        expiryTime = expiry != null ? expiry.longValue() : time;
        String storedId = ((SessionData) s.get()).sessionId;
        sessionId = storedId == null ? "" : storedId;
        String id = buildSessionId(context, config);
        String storedKey = ((SessionData) s.get()).sessionKey;
        sessionKey = storedKey != null ? storedKey : id;
    }

    /**
     * The key is the package name, the process name and the sdkId joined with "-".
     * Throw.appendSuffix then adds the fixed suffix.
     */
    public static String buildSessionId(Context context, AppConfig config) {
        String sb = context.getPackageName() +
                "-" +
                CoroutineUtils.processName(context) +
                "-";
        return Throw.appendSuffix(new StringBuilder(sb), config.sdkId, "-18.9.1");
    }

    public final void startNewSession(String sessionId, long timeout) {
        // For example, a timeout of 1800000 at current time T gives an expiry of T + 1800000 in
        // wall-clock milliseconds.
        expiryTime = System.currentTimeMillis() + timeout;
        this.sessionId = sessionId;
        String id = buildSessionId(context, config);
        // Every new session gets a freshly built key, even when a stored key exists.
        sessionKey = id;
        long time = expiryTime;
        String sessId = this.sessionId;
        ShutdownKeys s = store;
        Objects.requireNonNull(sessId);
        // The stored SessionData takes the expiry, the key and the id in that order; the launch
        // then hands the same values to StartSessionAction.
        s.sessionStore.put(new SessionData(time, id, sessId));
        DelayHelper.launch(s.scope, null, null, new StartSessionAction(s, id, time, sessId, null), 3);
    }
}
