package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of a protobuf map field: mutable until made immutable; changing an immutable one is an
 * error, so callers take a mutableCopy first.
 */
public final class FieldMap extends LinkedHashMap {
    public boolean isMutable = true;

    public FieldMap() {
    }

    public FieldMap(Map entries) {
        super(entries);
    }

    public FieldMap mutableCopy() {
        return new FieldMap(this);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException("The map field is immutable");
        }
    }
}
