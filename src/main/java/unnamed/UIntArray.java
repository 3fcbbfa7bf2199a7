/*
 * Presents an int array as a read-only collection of Kotlin UInt values. Size and membership read
 * the backing array directly, iteration goes through UIntBoxes, and each mutator throws
 * UnsupportedOperationException. The static helpers work on a bare int[] without a wrapper, and
 * box and unbox convert between the two. The array is kept by reference, so changes made to it
 * show through the wrapper.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArray implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public final int[] storage;

    public UIntArray(final int[] storage) {
        this.storage = storage;
    }

    public final int[] unbox() {
        return this.storage;
    }

    public final boolean isEmpty() {
        return storage.length == 0;
    }

    public final int size() {
        return storage.length;
    }

    public final Iterator iterator() {
        return UIntBoxes.iterator(storage);
    }

    public final boolean contains(Object element) {
        // Only UInt elements can match. Their bits are compared to the stored ints, so any other
        // type gives false.
        if (!(element instanceof kotlin.UInt)) {
            return false;
        }
        // Bits are compared, not numeric values, so the UInt 4294967295 matches a stored -1.
        int value = UIntBoxes.bitsOf(element);
        for (int stored : storage) {
            if (stored == value) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsAll(Collection elements) {
        // An empty argument returns true. Otherwise the first element that is not found ends the
        // check with false.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (!contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final Object[] toArray() {
        return CoroutineUtils.copyToArray(this);
    }

    public final Object[] toArray(final Object[] array) {
        return CoroutineUtils.copyToArray(this, array);
    }

    public final boolean add(Object element) {
        // Like the other mutators below, this always throws, so the contents can change only
        // through the shared array.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(storage) + ")";
    }

    /**
     * Hashes by content, so two wrappers holding separate [1, 2] arrays get the same hash even
     * though equals calls them unequal.
     */
    public final int hashCode() {
        return Arrays.hashCode(storage);
    }

    // compares the backing arrays by identity, not by contents
    public final boolean equals(Object obj) {
        if (obj instanceof UIntArray) {
            int[] ownStorage = storage;
            UIntArray other = (UIntArray) obj;
            int[] otherStorage = other.storage;
            return ownStorage.equals(otherStorage);
        } else {
            return false;
        }
    }

    public static final UIntArray box(int[] storage) {
        return new UIntArray(storage);
    }

    /**
     * Each call returns a new zero-length array.
     */
    public static int[] emptyStorage() {
        return new int[0];
    }

    public static final int get(int[] storage, int index) {
        // Only Java's own bounds check applies: an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return storage[index];
    }

    public static int getSize(int[] storage) {
        return storage.length;
    }
}
