package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The support SDK's session values: each name (stored in SharedPreferences under the
 * "intercomsdk-session-" prefix) mapped to its Preferences key.
 */
public final class SessionKeys {
    public static final SessionKeys INSTANCE = new SessionKeys();
    public static final Map<String, Key<String>> SESSION_KEYS = new LinkedHashMap<>();

    static {
        for (String name : new String[] {"user_id", "email", "intercom_id", "user_hash"}) {
            SESSION_KEYS.put(name, new Key<>(name));
        }
    }

    private SessionKeys() {
    }
}
