/*
 * Builds each map once at class load, keying every legacy SharedPreferences name to a Preferences
 * key of the same name, then gathers all names into one list. The maps are LinkedHashMaps, so they
 * keep insertion order, and LEGACY_KEYS lists string names first, then int, long, boolean and
 * string-set names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The support SDK's values in its main SharedPreferences file, by type: each legacy name mapped
 * to the Preferences key that takes its value. LEGACY_KEYS holds every legacy name of the maps.
 */
public final class PreferenceKeys {
    public static final Map<String, Key<String>> STRING_KEYS = new LinkedHashMap<>();
    public static final Map<String, Key<Integer>> INT_KEYS = new LinkedHashMap<>();
    public static final Map<String, Key<Long>> LONG_KEYS = new LinkedHashMap<>();
    public static final Map<String, Key<Boolean>> BOOLEAN_KEYS = new LinkedHashMap<>();
    public static final Map<String, Key<Set<String>>> STRING_SET_KEYS = new LinkedHashMap<>();
    public static final List<String> LEGACY_KEYS;

    static {
        // PrefKeys looks up user_id and email in the map this loop fills, so renaming either entry
        // would leave its keys null.
        for (String name : new String[] {"user_id", "email", "intercom_id", "anonymous_id", "user_hash"}) {
            STRING_KEYS.put(name, new Key<>(name));
        }
        INT_KEYS.put("unread_count", new Key<>("unread_count"));
        LONG_KEYS.put("last_seen_at", new Key<>("last_seen_at"));
        LONG_KEYS.put("registered_at", new Key<>("registered_at"));
        BOOLEAN_KEYS.put("messenger_open", new Key<>("messenger_open"));
        BOOLEAN_KEYS.put("has_registered", new Key<>("has_registered"));
        STRING_SET_KEYS.put("seen_conversation_ids", new Key<>("seen_conversation_ids"));
        List<String> all = new ArrayList<>();
        all.addAll(STRING_KEYS.keySet());
        all.addAll(INT_KEYS.keySet());
        all.addAll(LONG_KEYS.keySet());
        all.addAll(BOOLEAN_KEYS.keySet());
        all.addAll(STRING_SET_KEYS.keySet());
        // The 11 names are fixed here; adding to or removing from the wrapped list throws
        // UnsupportedOperationException.
        LEGACY_KEYS = java.util.Collections.unmodifiableList(all);
    }

    private PreferenceKeys() {
    }
}
