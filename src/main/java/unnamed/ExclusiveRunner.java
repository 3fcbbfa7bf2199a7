/*
 * Pairs an atomic reference, starting at null, with a coroutine lock; runInScope packs the runner
 * and a block into an ExclusiveMutation and runs it through CoroutineUtils.runScoped on the given
 * continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveRunner {
    public final AtomicReference current;
    public final CoroutineLock lock;

    public ExclusiveRunner() {
        AtomicReference atomicReference = new AtomicReference(null);
        this.current = atomicReference;
        this.lock = new CoroutineLock();
    }

    public static Object runInScope(ExclusiveRunner runner, Emitter block, Continuation2 continuation) {
        runner.getClass();
        return CoroutineUtils.runScoped(new ExclusiveMutation(runner, block), continuation);
    }
}
