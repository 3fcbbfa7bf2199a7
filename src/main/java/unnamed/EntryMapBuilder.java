package unnamed;

import java.util.Arrays;

/**
 * The storage of a map being built (Kotlin's MapBuilder): entries in insertion order in slots
 * 0 until length; presence[i] is 0 for a live slot and -1 for a removed one. Each change bumps
 * modCount, so that iterators notice it. After build() it is read-only.
 */
public final class EntryMapBuilder {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] presence = new int[8];
    public int length;
    public int modCount;
    private boolean readOnly;

    /** Sets key to value: a present key is overwritten in place, a new one takes the next slot. */
    public void put(Object key, Object value) {
        checkIsMutable();
        for (int i = 0; i < length; i++) {
            if (presence[i] >= 0 && java.util.Objects.equals(keys[i], key)) {
                values[i] = value;
                return;
            }
        }
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            values = Arrays.copyOf(values, length * 2);
            presence = Arrays.copyOf(presence, length * 2);
        }
        keys[length] = key;
        values[length] = value;
        presence[length] = 0;
        length++;
        modCount++;
    }

    /** Removes the entry in slot index. */
    public void removeAt(int index) {
        keys[index] = null;
        values[index] = null;
        presence[index] = -1;
        modCount++;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Ends building: from now on changes throw. */
    public EntryMapBuilder build() {
        readOnly = true;
        return this;
    }
}
