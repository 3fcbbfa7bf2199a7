package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of a FieldSpec: property type to property value.
 */
public final class PropertyMaps {

    private PropertyMaps() {
    }

    public static HashMap of(Class type, Object property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    /** A read-only copy. */
    public static Map freeze(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
