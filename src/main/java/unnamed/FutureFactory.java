package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Schedules a task that reports its outcome to the given listener, and returns the scheduling's
 * future (to cancel it or read its delay).
 */
public interface FutureFactory {
    ScheduledFuture schedule(CompletionListener listener);
}
