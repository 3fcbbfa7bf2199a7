/* Stand-in for the analytics SDK's worker thread: runs queued tasks one at a time on a background thread. */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
