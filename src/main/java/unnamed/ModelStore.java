package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view models of one owner (a screen or a back-stack entry), by key; a provider looks a model
 * up here before it creates one.
 */
public final class ModelStore {
    private final Map<String, Object> models = new LinkedHashMap<>();

    public synchronized Object get(String key) {
        return this.models.get(key);
    }

    /** Keeps model under key; the model it replaces, if any, is returned. */
    public synchronized Object put(String key, Object model) {
        return this.models.put(key, model);
    }

    /** Clears and forgets every model, as when the owner is gone for good. */
    public synchronized void clear() {
        for (Object model : this.models.values()) {
            if (model instanceof BaseViewModel) {
                ((BaseViewModel) model).clear();
            }
        }
        this.models.clear();
    }
}
