package unnamed;

import java.io.IOException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Throwing helpers: each method builds the failure its name says and throws it, so it never
 * returns normally.
 */
public final class Failures {

    private Failures() {
    }

    /** Fails an I/O operation, e.g. a call cancelled while it waited. */
    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A decoder returned an element index that the descriptor does not declare. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** A required value was null. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Code that the callers' checks make unreachable was reached. */
    public static void unreachable() {
        throw new IllegalStateException();
    }
}
