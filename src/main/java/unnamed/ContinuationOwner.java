package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer side that applied snapshot changes reach (CombinedFunction kind 8): its lock, its
 * state, the invalidations queued so far and the continuation waiting for work.
 */
public final class ContinuationOwner {
    public final Object lock = new Object();
    public final MutableStateFlow<RecomposerState> state = StateFlowKt.MutableStateFlow(RecomposerState.Idle);
    public final ItemSet invalidations = new ItemSet();
    public Continuation<Object> waiting;

    /** Takes the continuation waiting for work (null if none); the caller resumes it outside the lock. */
    public Continuation<Object> nextContinuation() {
        Continuation<Object> next = waiting;
        waiting = null;
        return next;
    }
}
