/*
 * Coroutine continuation for DataWriter's suspending write: on resumption it records the result,
 * flags itself and re-enters the state machine.
 */
package unnamed;

public final class WriteContinuation extends Continuation3 {
    public int label;
    public Object result;
    public int resumeFlags;
    public final DataWriter stateMachine;

    public WriteContinuation(DataWriter stateMachine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        resumeFlags |= 0x80000000;
        // Passes itself, so resumeWrite can read result, label and resumeFlags from it.
        return stateMachine.resumeWrite(this);
    }
}
