package unnamed;

/**
 * What a TaskScheduler's scheduling thread runs when a delayed Runnable is due: it hands the
 * Runnable on to the scheduler's delegate executor, then completes the listener with null, or with
 * what the Runnable threw. kind 1 is the one-shot schedule (the only kind built so far).
 */
public final class ScheduledRunnable implements Runnable {
    public final TaskScheduler scheduler;
    public final Runnable action;
    public final CompletionListener listener;
    public final int kind;

    public ScheduledRunnable(TaskScheduler scheduler, Runnable action, CompletionListener listener, int kind) {
        this.scheduler = scheduler;
        this.action = action;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.delegate.execute(() -> {
            try {
                action.run();
                listener.set(null);
            } catch (Exception e) {
                listener.setException(e);
            }
        });
    }
}
