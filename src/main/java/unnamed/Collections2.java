package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Small list and set builders (Kotlin's listOf, listOfNotNull, union).
 */
public final class Collections2 {

    private Collections2() {
    }

    /** A read-only list of one item. */
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    /** A fixed-size list over the array. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    /** An empty list for null, else a list of the one item. */
    public static List listOfNotNull(Object item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    /** The elements of all sets, each once, in first-seen order. */
    public static Set union(Set[] sets) {
        LinkedHashSet result = new LinkedHashSet();
        for (Set set : sets) {
            result.addAll(set);
        }
        return result;
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
