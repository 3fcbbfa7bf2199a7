package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The default dispatcher: kotlinx's pool sized to the processors, for CPU work.
 */
public final class SchedulerDispatcher extends Scope {
    public SchedulerDispatcher(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
