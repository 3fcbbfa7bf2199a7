package unnamed;

/**
 * The atomic operations a future's state needs on its waiters, listeners and value (Guava's
 * AbstractFuture.AtomicHelper); QueueSynchronizer does them through field updaters.
 */
public abstract class SynchronizerBase {
    public abstract Waiter getAndClearState(Queue queue);

    public abstract FutureListener getAndClearHead(Queue queue);

    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract boolean compareAndSetTail(Queue queue, Object expect, Object update);

    public abstract boolean compareAndSetHead(Queue queue, FutureListener expect, FutureListener update);

    public abstract boolean compareAndSetState(Queue queue, Waiter expect, Waiter update);
}
