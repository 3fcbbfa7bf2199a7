/*
 * Resume state for Zip.zip: invokeSuspend saves the result, sets the sign bit of state to mark a
 * resumption, and calls zip again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation3 {
    public int label;
    public int state;
    public Object result;
    public FlowCollector2 flow;
    public final Zip owner;

    public SuspendingContinuation3(Zip zip, Continuation2 continuation) {
        super(continuation);
        this.owner = zip;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.zip(null, this);
    }
}
