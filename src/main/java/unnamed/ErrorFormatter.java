package unnamed;

/**
 * Text of an error for analytics attributes: the error and its causes (see Helpers.describeError).
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(int flags, Throwable error) {
        return Helpers.describeError(flags, error);
    }
}
