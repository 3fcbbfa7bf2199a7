package unnamed;

/**
 * State assertions of the media parsers and the layout tree: each throws IllegalStateException
 * when the state it checks does not hold.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Always throws an IllegalStateException carrying message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
