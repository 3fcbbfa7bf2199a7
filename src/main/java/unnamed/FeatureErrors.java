package unnamed;

/**
 * Errors for WebView features the installed WebView does not offer.
 */
public final class FeatureErrors {
    private FeatureErrors() {
    }

    /** Throws an UnsupportedOperationException with message. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
