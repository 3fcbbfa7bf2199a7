package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * List that can't be changed after it is built; size is also readable as a field.
 */
public class FrozenList extends AbstractList {
    /** Read by callers only to make sure this class is initialized. */
    public static final int DEFAULT_FLAGS = 0;
    public final int size;
    private final Object[] items;

    public FrozenList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(this.items, this.size);
    }
}
