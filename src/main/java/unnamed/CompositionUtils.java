package unnamed;

/**
 * Composition helpers of compiled composables: the hash of the current group path, which
 * layout nodes keep to restore saved state.
 */
public final class CompositionUtils {
    private CompositionUtils() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
