package unnamed;

/**
 * The marker that a sparse map leaves in the value slot of a removed entry until it compacts.
 */
public final class TombstoneMarker {
    public static final Object DELETED = new Object() {
        @Override
        public String toString() {
            return "DELETED";
        }
    };

    private TombstoneMarker() {
    }
}
