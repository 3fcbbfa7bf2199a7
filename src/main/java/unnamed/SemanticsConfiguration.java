package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics properties of a node (Compose's SemanticsConfiguration): what accessibility and
 * the printed screen read about it, by key (content description, label, values).
 */
public final class SemanticsConfiguration {
    private final Map<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        this.properties.put(key, value);
    }

    /** The value under key, or null when unset. */
    public Object get(Object key) {
        return this.properties.get(key);
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + this.properties;
    }
}
