package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Reads a kotlin.Result in its boxed form: a failure holds the exception, anything else is the
 * value.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Rethrows the exception of a failed result; a successful one passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
