package unnamed;

/**
 * Throws for operations a collection does not support.
 */
public final class Unsupported {

    private Unsupported() {
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
