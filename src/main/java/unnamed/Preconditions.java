package unnamed;

/**
 * Argument checks that throw.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IndexOutOfBoundsException with the message (an index check failed). */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
