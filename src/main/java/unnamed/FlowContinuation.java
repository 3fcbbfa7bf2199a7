package unnamed;

/**
 * Holds the suspension label, the last result and the last sink between resumptions of
 * DataWriter.write.
 */
public final class FlowContinuation extends Continuation3 {
    public int label;
    public Object result;
    public DataSink lastEmitter;

    public final DataWriter owner;

    public FlowContinuation(DataWriter dataWriter, Continuation3 continuation3) {
        super(continuation3);
        this.owner = dataWriter;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark a resumed call.
        this.label |= 0x80000000;
        return this.owner.write(null, false, this);
    }
}
