package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The frozen extras of an image loader's default request options (key -> value).
 */
public final class ConfigReader {
    public static final ConfigReader EMPTY = new ConfigReader(Collections.emptyMap());

    public final Map values;

    public ConfigReader(Map values) {
        this.values = values;
    }
}
