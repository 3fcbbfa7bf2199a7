package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers of iterators and coroutine state machines.
 */
public final class Errors {
    private Errors() {
    }

    /** An iterator's next() past its last element. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A state that the caller does not allow, with message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
