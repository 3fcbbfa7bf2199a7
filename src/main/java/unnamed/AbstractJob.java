/*
 * A node tied to one JobHandle that always reports itself active and owns no node list; dispose
 * detaches it from that handle's state. dispose loops on the handle's state. When the state is
 * this node itself, it swaps that state for the COMPLETED sentinel. When the state is an
 * incomplete state that carries a list, it swaps this node's successor link for a removal marker
 * of that successor, then notifies the successor. Every method that reads job through getJob needs
 * the field assigned first.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJob extends Node implements Releasable, IncompleteState {
    public JobHandle job;

    @Override public final boolean isActive() {
        return true;
    }

    @Override public final NodeChain getList() {
        return null;
    }

    /**
     * Each CAS below is retried only while the compared slot still holds the value it read; once
     * that slot changes, the enclosing loop reads it again.
     */
    @Override public final void dispose() {
        JobHandle job = getJob();
        while (true) {
            Object state = job.getState();
            if (!(state instanceof AbstractJob)) {
                if (state instanceof IncompleteState && ((IncompleteState) state).getList() != null) {
                    while (true) {
                        Object next = getNext();
                        // A RemovedMarker successor means this node is already unlinked, and a
                        // successor equal to this node leaves nothing to unlink, so both end the
                        // call.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        next.getClass();
                        Node node = (Node) next;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(node, Node.childrenOffset);
                        // The marker is stored in the successor's childrenOffset slot, so a later
                        // removal of the same successor finds and reuses it.
                        if (removed == null) {
                            removed = new RemovedMarker(node);
                            unsafe.putObjectVolatile(node, Node.childrenOffset, removed);
                        }
                        do {
                            if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, Node.stateOffset, next, removed)) {
                                node.notifyCompletion();
                                return;
                            }
                        } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, Node.stateOffset) == next);
                    }
                }
                return;
            }
            if (state != this) {
                return;
            }
            // Any other state that is not this node returns at once; only this exact node is
            // replaced by COMPLETED.
            Object completed = AnimationRunner2.COMPLETED;
            do {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(job, JobHandle.stateOffset, state, completed)) {
                    return;
                }
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(job, JobHandle.stateOffset) == state);
        }
    }

    public ParentHandle getParent() {
        return getJob();
    }

    /**
     * job must be assigned before dispose, getParent or toString run; otherwise
     * Checks.throwUninitialized raises an error naming "job".
     */
    public final JobHandle getJob() {
        JobHandle job = this.job;
        if (job == null) {
            Checks.throwUninitialized("job");
            throw null;
        }
        return job;
    }

    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable t);

    @Override public final String toString() {
        return getClass().getSimpleName() + '@' + HashCodes.identityHex(this) + "[job@" + HashCodes.identityHex(getJob()) + ']';
    }
}
