package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One flag of a FlagSnapshot: its numeric id (0 when it is named instead) or name, its type (0/1
 * false/true, 2 long, 3 double as raw bits, 4 string, 5 bytes), the number value and the string
 * or bytes value.
 */
public final class FlagEntry {
    public final long id;
    public final String name;
    public final int type;
    public final long numberValue;
    public final Object objectValue;

    public FlagEntry(long id, String name, int type, long numberValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.numberValue = numberValue;
        this.objectValue = objectValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlagEntry)) {
            return false;
        }
        FlagEntry entry = (FlagEntry) other;
        return id == entry.id && type == entry.type && numberValue == entry.numberValue && Objects.equals(name, entry.name)
                && Objects.deepEquals(objectValue, entry.objectValue);
    }

    @Override
    public int hashCode() {
        Object value = objectValue instanceof byte[] ? Arrays.hashCode((byte[]) objectValue) : objectValue;
        return Objects.hash(id, name, type, numberValue, value);
    }
}
