package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope for background work that lives as long as the app: one failed child does not
 * cancel the others.
 */
public class WorkScope implements CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Cancels all work started in this scope. */
    public void cancel() {
        JobKt.cancel(context, null);
    }
}
