package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Base of the coroutines that run a block for a caller and hand its outcome back: a kotlinx
 * coroutine (a job and a continuation) whose completion hooks the subclass fills in.
 */
public abstract class ContinuationImplBase extends AbstractCoroutine<Object> {

    public ContinuationImplBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** True when the coroutine runs on behalf of its caller, whose failure it passes up. */
    public boolean isDirect() {
        return false;
    }

    /** Called with the final state once the coroutine completes, possibly from another thread. */
    public void resume(Object state) {
    }

    /** Called with the final state when the coroutine completes by resuming its own continuation. */
    public void deliverResult(Object state) {
        resume(state);
    }

    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isDirect();
    }

    @Override
    protected final void afterCompletion(Object state) {
        resume(state);
    }

    @Override
    protected final void afterResume(Object state) {
        deliverResult(state);
    }
}
