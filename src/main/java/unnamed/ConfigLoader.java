package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The configuration values loaded so far, by name; served as the app's ConfigProvider, and as the
 * ConfigStore whose assignments the API clients send.
 */
public final class ConfigLoader implements ConfigProvider, ConfigStore {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    @Override
    public String get(String name) {
        return values.get(name);
    }

    /** A copy of the values loaded so far. */
    @Override
    public java.util.Map<String, String> assignments() {
        return new java.util.HashMap<>(values);
    }
}
