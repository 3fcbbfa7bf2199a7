package unnamed;

/**
 * Markers that a channel's receive clause gives instead of a value: FAILURE means the channel was
 * closed.
 */
public final class ReceiveMarkers {
    public static final Object FAILURE = new Object() {
        @Override
        public String toString() {
            return "FAILURE";
        }
    };

    private ReceiveMarkers() {
    }
}
