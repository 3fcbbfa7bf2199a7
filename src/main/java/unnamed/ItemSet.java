package unnamed;

/**
 * A hash set laid out as Compose's ScatterSet, so that callers can scan it directly: elements by
 * slot and one metadata byte a slot, eight to a long (below 128: used; 0x80: empty; 0xFF: the end
 * sentinel after the last slot). Capacity is 8 * groups - 1.
 */
public final class ItemSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public ItemSet() {
        allocate(1);
    }

    private void allocate(int groups) {
        elements = new Object[groups * 8 - 1];
        metadata = new long[groups + 1];
        java.util.Arrays.fill(metadata, ALL_EMPTY);
        setByte(elements.length, 0xFF);
    }

    private int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    public int size() {
        return size;
    }

    public boolean contains(Object element) {
        for (int slot = 0; slot < elements.length; slot++) {
            if (byteAt(slot) < 128 && Equality.equal(elements[slot], element)) {
                return true;
            }
        }
        return false;
    }

    /** Adds element; false when it was there already. The set grows when full. */
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            Object[] old = elements;
            allocate((old.length + 1) * 2 / 8);
            size = 0;
            for (Object e : old) {
                put(e);
            }
        }
        put(element);
        return true;
    }

    private void put(Object element) {
        int slot = 0;
        while (byteAt(slot) < 128) {
            slot++;
        }
        elements[slot] = element;
        setByte(slot, (element == null ? 0 : element.hashCode()) & 0x7F);
        size++;
    }

    public void plusAssign(Object element) {
        add(element);
    }
}
