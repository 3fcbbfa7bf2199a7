package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory when it creates a model (the owner, its arguments).
 */
public final class ModelExtras {
    public static final String OWNER = "owner";

    private final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) {
        return this.values.get(key);
    }

    public ModelExtras set(String key, Object value) {
        this.values.put(key, value);
        return this;
    }
}
