/*
 * Resume point that stores the result, sets the sign bit of label, and re-enters
 * TombstoneMarker.runSuspending with itself and four null arguments.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation3 {
    public Object result;
    public int label;
    public CoroutineContextHolder savedState;
    public Object savedValue;
    public Object savedArgument;

    public SuspendingContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TombstoneMarker.runSuspending(null, null, null, null, this);
    }
}
