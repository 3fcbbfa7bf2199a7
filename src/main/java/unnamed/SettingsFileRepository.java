package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * One setting at a time over the settings file: reads a value, and writes one by rewriting the
 * file with it changed.
 */
public final class SettingsFileRepository {
    public final SettingsFileStore store;

    public SettingsFileRepository(SettingsFileStore store) {
        this.store = store;
    }

    public String get(String name) {
        return store.read().get(name);
    }

    public synchronized void set(String name, String value) throws IOException {
        Map<String, String> values = store.read();
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
        store.write(values);
    }
}
