package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a modifier element tells an inspector about itself: a name and named properties. */
public final class InspectorInfo {
    public String name;
    public Object value;
    public final Properties properties = new Properties();

    /** Named property values, in the order they were set. */
    public static final class Properties {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public void set(Object value, String name) {
            this.values.put(name, value);
        }
    }
}
