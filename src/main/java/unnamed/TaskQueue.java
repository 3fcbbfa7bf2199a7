/*
 * Dispatcher base that counts users and keeps a lazily created deque of tasks, run one at a time
 * by runNextTask. acquire and release adjust a single long count, where an unconfined user weighs
 * 2^32 and a plain user weighs 1. release calls shutdown once count reaches zero or below while
 * closing is set.
 */
package unnamed;

public abstract class TaskQueue extends IoDispatcher {

    public static final int BASE_COUNT;

    public boolean closing;

    public long count;

    public TaskDeque tasks;

    static {
        BASE_COUNT = 0;
    }

    @Override
    public final IoDispatcher limitedParallelism(int parallelism, String name) {
        // The argument is validated, but this dispatcher is returned unchanged and name is
        // ignored.
        RuntimeHelpers.checkParallelism(parallelism);
        return this;
    }


    public final void release(boolean unconfined) {
        // Example: a plain acquire gives 1 with closing set, and an unconfined one adds
        // 4294967296; releasing the plain user leaves a positive count, so shutdown waits for the
        // unconfined release.
        if ((count -= unconfined ? 4294967296L : 1L) <= 0L && closing) {
            this.shutdown();
        }
    }

    public final void enqueue(QueuedTask task) {
        TaskDeque queue = tasks;
        // The deque is created on the first enqueue; runNextTask treats a null deque as empty.
        if (queue == null) {
            queue = new TaskDeque();
            tasks = queue;
        }

        queue.addLast(task);
    }

    public final void acquire(boolean unconfined) {
        count = (unconfined ? 4294967296L : 1L) + count;
        // Only a plain acquire sets closing, so shutdown cannot happen before at least one plain
        // acquire.
        if (!unconfined) {
            closing = true;
        }
    }

    public abstract long nextTime();

    public final boolean runNextTask() {
        TaskDeque queue = tasks;
        if (queue != null) {
            QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }

        return false;
    }

    public abstract void shutdown();
}
