package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Helpers of the state-machine suspend lambdas (see CoroutineUtils, which does the work).
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Rethrows the exception of a failed (boxed) result; a value passes. */
    public static void throwOnFailure(Object result) {
        CoroutineUtils.throwOnFailure(result);
    }

    /** Runs block (a suspend lambda on a CoroutineScope) in a child scope, as Kotlin's coroutineScope. */
    public static Object runScope(Object block, Continuation continuation) {
        return CoroutineUtils.runScoped(block, continuation);
    }
}
