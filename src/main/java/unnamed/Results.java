package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Outcomes of coroutine work: a value, a Kotlin failure result or a job's
 * exceptional completion state.
 */
public final class Results {
    private Results() {
    }

    /** The exception that outcome holds, or null when it holds a value. */
    public static Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) outcome).cause;
        }
        if (outcome instanceof Result.Failure) {
            return ((Result.Failure) outcome).exception;
        }
        return null;
    }

    /** The boxed failure result holding exception, as a state machine receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A job's completion state as a result that a continuation can be resumed with. */
    public static Object wrap(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /** continuation as its dispatcher resumes it (intercepted), to resume on the right thread. */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> frameOf(Continuation<?> continuation) {
        return (Continuation<Object>) IntrinsicsKt.intercepted(continuation);
    }
}
