package unnamed;

/** Argument checks that throw at once on a bad value. */
public final class Require {
    private Require() {
    }

    /** value itself; a NullPointerException when it is null. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
