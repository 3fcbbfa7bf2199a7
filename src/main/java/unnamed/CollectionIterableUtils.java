package unnamed;

import java.util.Collection;

/** Sizing helpers for iterables. */
public final class CollectionIterableUtils {
    private CollectionIterableUtils() {
    }

    /** The collection's size, or defaultSize when the iterable is not a collection. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
