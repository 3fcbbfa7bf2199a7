package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where remote flags get their values: overrides by flag name, as text.
 */
public final class FlagSource {
    private final Map<String, String> overrides = new ConcurrentHashMap<>();

    /** The override of the flag name, or null. */
    public String get(String name) {
        return overrides.get(name);
    }

    /** Sets (or, with null, removes) the override of the flag name. */
    public void set(String name, String value) {
        if (value == null) {
            overrides.remove(name);
        } else {
            overrides.put(name, value);
        }
    }
}
