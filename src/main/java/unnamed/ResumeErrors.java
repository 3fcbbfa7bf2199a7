package unnamed;

/**
 * Errors for a suspended body resumed where it cannot go on: a collection that never completes
 * (a state flow's collect) was resumed as if it had finished.
 */
public final class ResumeErrors {
    private ResumeErrors() {
    }

    /** The failure carried by the result if there is one, else an error saying the collection ended. */
    public static Throwable unexpectedResume(Object result) {
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            return failure;
        }
        return new IllegalStateException("a collection that never completes has finished");
    }
}
