package unnamed;

/**
 * Holds the suspension label, the last result and the collector between resumptions of
 * DataProcessor.process.
 */
public final class ProcessorContinuation extends Continuation3 {
    public int label;
    public Object result;
    public ValueCollector collector;
    public final DataProcessor owner;

    public ProcessorContinuation(DataProcessor processor, Continuation2 continuation2) {
        super(continuation2);
        this.owner = processor;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark a resumed call.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
