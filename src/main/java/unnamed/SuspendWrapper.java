/*
 * Resumption state for SuspendingProcess.process: invokeSuspend stores the resumed value, sets the
 * top bit of label and passes itself back to process.
 */
package unnamed;

public final class SuspendWrapper extends Continuation3 {
    public SuspendState state;
    public Object value;
    public int label;
    public final SuspendingProcess owner;

    public SuspendWrapper(SuspendingProcess owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
