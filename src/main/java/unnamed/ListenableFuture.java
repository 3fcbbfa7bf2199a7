package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that runs listeners when it completes.
 */
public interface ListenableFuture<V> extends Future<V> {

    /** Runs listener on executor once this future is done (at once if it is done already). */
    void addListener(Runnable listener, Executor executor);
}
