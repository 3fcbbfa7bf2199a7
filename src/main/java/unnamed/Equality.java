package unnamed;

/**
 * Null-safe equality and ordering checks that data classes and state updates use.
 */
public final class Equality {

    private Equality() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Same as areEqual. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Orders two longs: negative, zero or positive. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
