package unnamed;

/**
 * Checks used by the futures.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** Throws a NullPointerException with the message (template formatted with arg) if future is null. */
    public static void validateFuture(Object future, String template, Object arg) {
        if (future == null) {
            throw new NullPointerException(String.format(template, arg));
        }
    }
}
