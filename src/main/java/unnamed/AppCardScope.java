package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope over a given context; the scope of a screen or service whose coroutines are
 * cancelled together when the scope is cancelled.
 */
public class AppCardScope implements TaskScope {
    public final CoroutineContext context;

    public AppCardScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
