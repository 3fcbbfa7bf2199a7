package unnamed;

/** Log text for errors. */
public final class ErrorFormat {
    private ErrorFormat() {
    }

    /** prefix followed by the error's class and message. */
    public static String describe(Throwable error, StringBuilder prefix) {
        return prefix.append(error).toString();
    }
}
