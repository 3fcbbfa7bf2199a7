package unnamed;

/**
 * Throwing checks of the serialization and node code: {@link #fail} and {@link #illegalState}
 * throw, as Kotlin's require/check do.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws IllegalArgumentException with the three parts joined into one message. */
    public static void fail(String first, String second, String third) {
        throw new IllegalArgumentException(first + second + third);
    }

    /** Throws IllegalStateException with the given message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
