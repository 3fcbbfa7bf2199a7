/*
 * Continuation that records the resumed result, sets the sign bit of label, re-enters
 * CoroutineUtils.awaitCancellation with itself, and reports the coroutine as suspended.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation3 {

    public int label;
    public Object result;

    public SuspendResultContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        CoroutineUtils.awaitCancellation(this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
