package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Iterable functions (kotlin.collections) under the names the code uses.
 */
public final class Iterables {

    private Iterables() {
    }

    public static boolean contains(Iterable items, Object value) {
        return CollectionsKt.contains(items, value);
    }

    /** True when any of items is also in others. */
    public static boolean containsAny(Iterable items, Object others) {
        Collection collection = others instanceof Collection ? (Collection) others : CollectionsKt.toList((Iterable) others);
        for (Object item : items) {
            if (collection.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /** A new list with the items followed by the other items. */
    public static List plus(Iterable items, Iterable others) {
        ArrayList list = new ArrayList();
        CollectionsKt.addAll(list, items);
        CollectionsKt.addAll(list, others);
        return list;
    }

    /** A new list with the items followed by one more. */
    public static List plus(Iterable items, Object item) {
        ArrayList list = new ArrayList();
        CollectionsKt.addAll(list, items);
        list.add(item);
        return list;
    }

    /** The first item; an empty collection is an error. */
    public static Object first(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** All but the first item. */
    public static List dropFirst(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    /** The list itself, or fallback when the list is empty. */
    public static Object orElse(List items, Object fallback) {
        return items.isEmpty() ? fallback : items;
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** The items as text joined by separator; a null prefix, postfix or transform is left out. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int flags) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** A hash map capacity that holds size entries without growing (Kotlin's mapCapacity). */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** The distinct items in iteration order. */
    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
