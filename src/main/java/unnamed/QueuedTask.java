package unnamed;

/**
 * A unit of work waiting in a TaskQueue; the queue runs it with run() on the queue's thread.
 */
public abstract class QueuedTask implements Runnable {
}
