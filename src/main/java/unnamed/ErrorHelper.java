package unnamed;

/**
 * Throw helpers for a broken precondition: an argument out of range, or an object already in a
 * state that the call does not allow.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** An argument that breaks the call's contract, with message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An object already in a state that forbids the call: message is prefix + value + suffix. */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
