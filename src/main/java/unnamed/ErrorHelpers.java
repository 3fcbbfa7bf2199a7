/*
 * Each method throws one unchecked exception and never returns, so callers stop at the call.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Throws the standard errors of collection iterators.
 */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
