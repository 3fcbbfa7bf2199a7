/*
 * A single enum instance that runs each submitted task at once on the calling thread, rejecting a
 * null task.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable r) {
        Objects.requireNonNull(r);
        r.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
