package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/** Helpers shared by several callers. */
public final class DrawingHelper {
    private DrawingHelper() {
    }

    /** A future that completes with {@code deferred}'s result or failure; cancelling it cancels the coroutine. */
    public static FutureResult toFuture(Deferred<?> deferred) {
        FutureResult future = new FutureResult(deferred);
        deferred.invokeOnCompletion(cause -> {
            future.settle(cause);
            return Unit.INSTANCE;
        });
        return future;
    }
}
