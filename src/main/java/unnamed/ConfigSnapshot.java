package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras being collected while an image loader is configured (key -> value); frozen into a
 * ConfigReader when the loader is built.
 */
public final class ConfigSnapshot {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
