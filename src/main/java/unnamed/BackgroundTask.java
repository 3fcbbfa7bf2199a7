package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a job runs in the background: execute is its suspending body, returning
 * COROUTINE_SUSPENDED when it suspends and the continuation is resumed later.
 */
public interface BackgroundTask {
    Object execute(Continuation<?> continuation);
}
