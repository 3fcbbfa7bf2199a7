package unnamed;

/**
 * Markers of the composer's slots: EMPTY is what rememberedValue() gives for a slot that holds
 * nothing yet (first composition, or a group that was just inserted); currentKeyHash gives the
 * key hash of the place being composed.
 */
public final class CompositionKeys {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private CompositionKeys() {
    }

    /** The hash of the group keys from the root to where composer is (Compose's currentCompositeKeyHash). */
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
