package unnamed;

/**
 * Closing what a block opened, as Kotlin's use { } does, and the marker a cancelled read leaves.
 */
public final class CloseUtils {
    /** Left in a result holder when the read was cancelled: no value to keep. */
    public static final Object CANCELLED_VALUE_KEEP = new Object() {
        @Override
        public String toString() {
            return "CANCELLED";
        }
    };

    private CloseUtils() {
    }

    /**
     * Closes closeable (if not null). When the block failed with cause, a failure to close is added
     * to cause as suppressed; otherwise it is thrown (unchecked, as Kotlin does).
     */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception closeError) {
                throw CloseUtils.<RuntimeException>unchecked(closeError);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable error) throws T {
        throw (T) error;
    }
}
