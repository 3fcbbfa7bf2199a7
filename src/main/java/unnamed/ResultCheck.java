package unnamed;

/**
 * Reads the outcome of a runCatching-style step: the project's Failure or a Kotlin failure result
 * holds an exception, any other value is a success.
 */
public final class ResultCheck {
    private ResultCheck() {
    }

    /** The exception outcome holds, or null when it is a success. */
    public static Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof Failure) {
            return ((Failure) outcome).exception;
        }
        return Results.exceptionOrNull(outcome);
    }
}
