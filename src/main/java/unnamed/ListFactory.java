package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Small list helpers: one-element lists (a data store's single migration, a single image, a single
 * edit command) and the range check that precedes a binary search over a list's first elements.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** A read-only list holding only element. */
    public static List<Object> listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The same as listOf: a data store's migrations when there is exactly one. */
    public static List<Object> create(Object element) {
        return Collections.singletonList(element);
    }

    public static List<Object> singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** Checks that a search over the indices 0 until toIndex stays inside a list of size elements. */
    public static void checkRange(int size, int toIndex) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
        if (toIndex < 0) {
            throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + toIndex + ").");
        }
    }
}
