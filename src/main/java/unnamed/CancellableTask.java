/*
 * Contract for a task with a parent link, an active state, a signal, cancellation, and a result or
 * failure outcome.
 */
package unnamed;

public interface CancellableTask {

    CancellableTask getParent();

    boolean isActive();

    Signal getSignal();

    void cancel();

    Outcome getResult();

    Outcome getFailure();
}
