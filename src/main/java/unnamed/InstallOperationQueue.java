package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The app operations that install confirmations queued (each a ValuePair of AppId and operation),
 * kept in order until a runner takes them with poll().
 */
public final class InstallOperationQueue implements OperationQueue {
    private final ConcurrentLinkedQueue<ValuePair> pending = new ConcurrentLinkedQueue<>();

    @Override
    public void enqueue(List<ValuePair> operations) {
        pending.addAll(operations);
    }

    /** The oldest queued operation, removed from the queue; null when none is waiting. */
    public ValuePair poll() {
        return pending.poll();
    }
}
