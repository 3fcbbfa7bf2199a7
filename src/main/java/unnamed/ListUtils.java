package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * List helpers: a list of given items, a text range (start and end packed into one long, start
 * in the high 32 bits), and the error of an index past Integer.MAX_VALUE.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The items as a list in their order. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** The text range from start to end. */
    public static long range(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
