package unnamed;

/**
 * The state of a future that SynchronizerBase updates: its value once set, the threads waiting for
 * it and the listeners to run when it completes.
 */
public class Queue {
    public volatile Object value;
    public volatile Waiter waiters;
    public volatile FutureListener listeners;
}
