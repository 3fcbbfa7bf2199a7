/*
 * A continuation frame that keeps the value a suspended call resumes with, then hands itself back
 * to the owning operation's execute method so that it continues.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation3 {
    public Object result;
    public final SuspendingOperation owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits, so any step value already held in label
        // survives the marking.
        this.label |= 0x80000000;
        return owner.execute(this);
    }

    public ContinuationWrapper2(SuspendingOperation owner, Continuation3 p1) {
        super(p1);
        this.owner = owner;
    }
}
