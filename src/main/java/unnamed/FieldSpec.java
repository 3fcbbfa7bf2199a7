package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A field that an encoder writes: its name and its properties (for example its ProtobufTag).
 */
public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** A field with no properties. */
    public static FieldSpec of(String name) {
        return new FieldSpec(name, Collections.emptyMap());
    }

    /** The property of the given type, or null. */
    public Object getProperty(Class type) {
        return this.properties.get(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldSpec && name.equals(((FieldSpec) other).name) && properties.equals(((FieldSpec) other).properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 1000003 ^ properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldSpec{name=" + name + ", properties=" + properties.values() + "}";
    }
}
