package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

/**
 * The event loop of one thread: blocks dispatched to it wait in its queue until that thread runs
 * them (runNextTask); a dispatch from another thread wakes the owning thread.
 */
public final class ThreadQueue extends TaskQueue {
    public final Thread thread;

    public ThreadQueue(Thread thread) {
        this.thread = thread;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this) {
            enqueue(new QueuedTask() {
                @Override
                public void run() {
                    block.run();
                }
            });
        }
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }

    /** 0 while tasks wait (run the next one now), otherwise Long.MAX_VALUE (park until woken). */
    @Override
    public long nextTime() {
        synchronized (this) {
            return tasks == null || tasks.isEmpty() ? Long.MAX_VALUE : 0L;
        }
    }

    /** Drops the waiting tasks and forgets this thread's queue. */
    @Override
    public void shutdown() {
        synchronized (this) {
            if (tasks != null) {
                tasks.clear();
            }
        }
        if (Thread.currentThread() == thread) {
            ThreadLocalHolder.threadLocal.remove();
        }
    }

    @Override
    public String toString() {
        return "ThreadQueue[" + thread.getName() + "]";
    }
}
