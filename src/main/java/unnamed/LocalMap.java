package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals provided at a point of the composition: an immutable map from local key
 * to value. A key that the map lacks falls back to its default (see CompositionLocalKey).
 */
public final class LocalMap implements CompositionLocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final Map<Object, Object> values;

    private LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    /** A copy of this map in which key gives value. */
    public LocalMap plus(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(this.values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    public boolean contains(Object key) {
        return this.values.containsKey(key);
    }

    /** The provided value for key, else the key's default, else null. */
    @Override
    public Object get(Object key) {
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue() : null;
    }
}
