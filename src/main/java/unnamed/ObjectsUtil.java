package unnamed;

/** Object comparison helpers. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** True when a and b are equal (both null counts). */
    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
