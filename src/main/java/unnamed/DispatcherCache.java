package unnamed;

/**
 * Shared values of the project's collections.
 */
public final class DispatcherCache {
    /** The empty Object array (never written, so it can be shared). */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    private DispatcherCache() {
    }
}
