/*
 * Gives each thread its own TaskQueue, creating a ThreadQueue for the calling thread on first use
 * and reusing it afterwards.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static TaskQueue current() {
        TaskQueue q = (TaskQueue) threadLocal.get();
        if (q == null) {
            q = new ThreadQueue(Thread.currentThread());
            threadLocal.set(q);
        }
        return q;
    }
}
