package unnamed;

import java.util.concurrent.Callable;

/**
 * What a TaskScheduler's scheduling thread runs when a delayed Callable is due: it hands the
 * Callable on to the scheduler's delegate executor, then completes the listener with its result,
 * or with what it threw.
 */
public final class ScheduledCallable implements Runnable {
    public final TaskScheduler scheduler;
    public final Callable callable;
    public final CompletionListener listener;

    public ScheduledCallable(TaskScheduler scheduler, Callable callable, CompletionListener listener) {
        this.scheduler = scheduler;
        this.callable = callable;
        this.listener = listener;
    }

    @Override
    public void run() {
        scheduler.delegate.execute(() -> {
            try {
                listener.set(callable.call());
            } catch (Exception e) {
                listener.setException(e);
            }
        });
    }
}
