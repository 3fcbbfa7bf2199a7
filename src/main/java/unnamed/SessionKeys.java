package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The support SDK's session values: each name (stored in SharedPreferences under the
 * "intercomsdk-session-" prefix) mapped to its Preferences key; scope runs session updates and
 * sessionEnabled holds the session flag they set (null until set).
 */
public final class SessionKeys {
    public static final SessionKeys INSTANCE = new SessionKeys();
    public static final Map<String, Key<String>> SESSION_KEYS = new LinkedHashMap<>();

    static {
        for (String name : new String[] {"user_id", "email", "intercom_id", "user_hash"}) {
            SESSION_KEYS.put(name, new Key<>(name));
        }
    }

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public final MutableProfileState sessionEnabled = new MutableProfileState(null);

    private SessionKeys() {
    }
}
