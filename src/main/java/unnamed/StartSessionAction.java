package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched when a support SDK session starts: publishes it (key, expiry, id) on the store's
 * started flow.
 */
public final class StartSessionAction implements Function2<Object, Object, Object> {
    public final ShutdownKeys store;
    public final String sessionKey;
    public final long expiryTime;
    public final String sessionId;

    public StartSessionAction(ShutdownKeys store, String sessionKey, long expiryTime, String sessionId, Object completion) {
        this.store = store;
        this.sessionKey = sessionKey;
        this.expiryTime = expiryTime;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        store.started.setValue(new SessionData(expiryTime, sessionKey, sessionId));
        return Unit.INSTANCE;
    }
}
