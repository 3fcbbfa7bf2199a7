package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A result completed once from outside (kotlinx's CompletableDeferred): with a value, or with a
 * FailedResult, which fails it with its cause.
 */
public final class CompletableResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** False when it was already complete. */
    public boolean complete(Object state) {
        if (state instanceof FailedResult) {
            return deferred.completeExceptionally(((FailedResult) state).cause);
        }
        return deferred.complete(state);
    }
}
