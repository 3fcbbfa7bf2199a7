package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs the analytics pipeline's work one task at a time on the given dispatcher's threads.
 */
public final class EventDispatcher {
    public final CoroutineDispatcher dispatcher;

    public EventDispatcher(CoroutineDispatcher base) {
        this.dispatcher = base.limitedParallelism(1, null);
    }
}
