package unnamed;

/**
 * Runs a paging source's loads one at a time: load waits for the gate's lock, runs the pending
 * load and gives its result, releasing the lock either way. PagingSourceContinuation keeps its
 * place while it waits for the lock or the load suspends.
 */
public final class PageLoadGate {
    public final CoroutineLock lock = new CoroutineLock();

    public Object load(PendingLoad pending, Continuation3 continuation) {
        PagingSourceContinuation frame;
        if (continuation instanceof PagingSourceContinuation && ((PagingSourceContinuation) continuation).pager == this
                && (((PagingSourceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PagingSourceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PagingSourceContinuation(this, continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            frame.pendingLoad = pending;
            frame.lock = lock;
            frame.label = 1;
            if (lock.lock(null, frame) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            CoroutineUtils.throwOnFailure(result);
        } else {
            // The load suspended and has now finished.
            frame.lock.unlock(null);
            CoroutineUtils.throwOnFailure(result);
            return result;
        }
        frame.label = 2;
        try {
            result = frame.pendingLoad.block.invoke(frame);
        } catch (Throwable t) {
            frame.lock.unlock(null);
            throw t;
        }
        if (result != SuspendState.COROUTINE_SUSPENDED) {
            frame.lock.unlock(null);
        }
        return result;
    }
}
