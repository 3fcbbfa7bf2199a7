/*
 * Holds a task, delay and unit, and schedules the task on a TaskScheduler's executor only when
 * schedule receives a completion listener. Kind 0 treats the task as a Runnable wrapped in a
 * ScheduledRunnable, and any other kind treats it as a Callable wrapped in a ScheduledCallable.
 * Both wrappers get the scheduler and the listener, and the executor's ScheduledFuture is
 * returned.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements FutureFactory {
    public final int kind;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
    /**
     * Must be a Runnable when kind is 0 and a Callable otherwise; a mismatch fails with
     * ClassCastException at schedule time, not at construction.
     */
    public final Object task;
    public final long delay;

    public ScheduledTaskFactory(TaskScheduler scheduler, Object task, long delay, TimeUnit unit, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(CompletionListener event) {
        int type = kind;
        TaskScheduler targetServerSession = scheduler;
        Object eventKey = task;
        long typeRunning = delay;
        TimeUnit eventId = unit;
        // Each call schedules a new wrapper, so calling schedule twice runs the task twice.
        switch (type) {
            case 0:
                Runnable action = (Runnable) eventKey;
                ScheduledRunnable handler = new ScheduledRunnable(targetServerSession, action, event, 1);
                ScheduledFuture task = targetServerSession.executor.schedule(handler, typeRunning, eventId);
                return task;
            default:
                Callable callable = (Callable) eventKey;
                ScheduledCallable communicatingExecutor = new ScheduledCallable(targetServerSession, callable, event);
                ScheduledFuture task2 = targetServerSession.executor.schedule(communicatingExecutor, typeRunning, eventId);
                return task2;
        }
    }
}
