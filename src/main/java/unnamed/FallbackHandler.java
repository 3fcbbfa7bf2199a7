package unnamed;

/**
 * The shared fallback handler of the default settings.
 */
public final class FallbackHandler {
    public static final FallbackHandler INSTANCE = new FallbackHandler();

    private FallbackHandler() {
    }
}
