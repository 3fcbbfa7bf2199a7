package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Schedules work with a delay on a shared scheduling thread (executor) and runs it, when due, on
 * another executor (delegate), so that the scheduling thread is never held up by the work itself.
 */
public final class TaskScheduler {
    public final Executor delegate;
    public final ScheduledExecutorService executor;

    public TaskScheduler(Executor delegate, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
