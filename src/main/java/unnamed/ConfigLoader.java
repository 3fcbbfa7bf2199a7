package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The configuration values loaded so far, by name; served as the app's ConfigProvider.
 */
public final class ConfigLoader implements ConfigProvider {
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    @Override
    public String get(String name) {
        return values.get(name);
    }
}
