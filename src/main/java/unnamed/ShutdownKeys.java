package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The support SDK's session state: the Preferences keys of an SDK shutdown (FINGERPRINT, EXPIRY
 * in ms, REASON), sessionStore (the persisted session), scope (where session starts run) and
 * started (the session last started, null before the first).
 */
public final class ShutdownKeys {
    public static final Key<String> FINGERPRINT = new Key<>("ShutdownFingerprint");
    public static final Key<Long> EXPIRY = new Key<>("ShutdownExpiry");
    public static final Key<String> REASON = new Key<>("ShutdownReason");
    public final SessionStore sessionStore;
    public final CoroutineScope scope;
    public final MutableStateFlow started = StateFlowKt.MutableStateFlow(null);

    public ShutdownKeys(SessionStore sessionStore, CoroutineScope scope) {
        this.sessionStore = sessionStore;
        this.scope = scope;
    }
}
