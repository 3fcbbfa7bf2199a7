package unnamed;

/**
 * Continuation that re-enters the owner's emit() when resumed.
 */
public final class SuspendContinuation extends Continuation3 {
    public int resumeFlags;
    public Object savedInput;
    public final CancellingCollector owner;
    public Object savedState;

    public SuspendContinuation(CancellingCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedInput = result;
        // Saves the result and sets the sign bit of resumeFlags before emit() is re-entered
        // with this continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
