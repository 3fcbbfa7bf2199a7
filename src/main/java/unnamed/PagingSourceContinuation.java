package unnamed;

public final class PagingSourceContinuation extends Continuation3 {
    public int label;
    public PendingLoad pendingLoad;
    public CoroutineLock lock;
    public Object result;
    public final PageLoadGate pager;

    public PagingSourceContinuation(PageLoadGate pager, Continuation3 continuation3) {
        super(continuation3);
        this.pager = pager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before re-entering pager.load with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.pager.load(null, this);
    }
}
