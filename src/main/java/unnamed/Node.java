package unnamed;

/**
 * A node of a lock-free doubly linked chain of job completion handlers (kotlinx.coroutines'
 * LockFreeLinkedListNode). A lone node links to itself. Removal swaps the node's next link
 * (at stateOffset) for the successor's RemovedMarker (kept at childrenOffset); the successor's
 * notifyCompletion then unlinks removed predecessors.
 */
public class Node {
    public static final long stateOffset = UnsafeHolder.offset(Node.class, "next");
    public static final long childrenOffset = UnsafeHolder.offset(Node.class, "removedRef");
    private static final long prevOffset = UnsafeHolder.offset(Node.class, "prev");

    private volatile Object next = this;
    private volatile Node prev = this;
    private volatile RemovedMarker removedRef;

    /** The next link as stored: a Node, or a RemovedMarker once this node is removed. */
    public final Object getNext() {
        return next;
    }

    /** Called on the successor of a removed node: links past every removed predecessor. */
    public final void notifyCompletion() {
        while (true) {
            Node before = prev;
            if (before == this || !(before.next instanceof RemovedMarker)) {
                return;
            }
            Node beforeBefore = before.prev;
            if (beforeBefore == before) {
                return;
            }
            UnsafeHolder.UNSAFE.compareAndSwapObject(beforeBefore, stateOffset, before, this);
            UnsafeHolder.UNSAFE.compareAndSwapObject(this, prevOffset, before, beforeBefore);
        }
    }
}
