/*
 * Atomic access to a queue's state, head and tail fields and to a waiter's thread and next fields,
 * through five AtomicReferenceFieldUpdater instances supplied by the caller. The getters swap in
 * the EMPTY sentinels atomically and the setters use lazySet. The three compare-and-set methods
 * retry until they either succeed or see a value other than the expected one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueSynchronizer extends SynchronizerBase {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;

    public QueueSynchronizer(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.tailUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final Waiter getAndClearState(Queue queue) {
        // Takes the current state and leaves Waiter.EMPTY in one atomic step, so concurrent callers
        // do not both take the same value.
        return (Waiter) this.stateUpdater.getAndSet(queue, Waiter.EMPTY);
    }

    @Override
    public final FutureListener getAndClearHead(Queue queue) {
        // Same as getAndClearState, but for the head; it leaves FutureListener.EMPTY.
        return (FutureListener) this.headUpdater.getAndSet(queue, FutureListener.EMPTY);
    }

    @Override
    public final void setThread(Waiter state, Thread thread) {
        // lazySet is an ordered store without an immediate visibility guarantee to other threads,
        // and it is cheaper than a volatile write.
        this.threadUpdater.lazySet(state, thread);
    }

    @Override
    public final void setNext(Waiter state, Waiter state2) {
        this.nextUpdater.lazySet(state, state2);
    }

    @Override
    public final boolean compareAndSetTail(Queue queue, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries only while the field still holds the expected value, so false is returned only
        // after another value has been seen. For example, if obj is still current after a failed
        // attempt, the loop tries again.
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queue, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetHead(Queue queue, FutureListener node, FutureListener node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as compareAndSetTail, applied to the head field.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queue, node, node2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == node);
        return false;
    }

    @Override
    public final boolean compareAndSetState(Queue queue, Waiter state, Waiter state2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule, applied to the state field.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queue, state, state2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == state);
        return false;
    }
}
