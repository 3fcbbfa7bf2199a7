package unnamed;

/**
 * Markers of the composer's slots: EMPTY is what rememberedValue() gives for a slot that holds
 * nothing yet (first composition, or a group that was just inserted).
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
}
