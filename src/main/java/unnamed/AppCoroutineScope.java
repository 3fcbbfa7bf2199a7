package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The program-wide coroutine scope of the locator: background work on the default dispatcher,
 * where one failing child does not cancel the others.
 */
public final class AppCoroutineScope implements CoroutineScope2 {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
