package unnamed;

import java.util.AbstractList;

/** A fixed-size, read-only list view of an array; later writes to the array show through. */
public final class ArrayBackedList extends AbstractList {
    private final Object[] items;

    public ArrayBackedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
