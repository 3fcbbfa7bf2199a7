/*
 * Continuation for a resumable call of StateMachineOwner. invokeSuspend stores the resumed result,
 * sets the top bit of label and re-enters owner.run with this object.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation3 {
    public StateHolder holder;
    public Object result;
    public int label;
    public boolean flag;
    public final StateMachineOwner owner;

    public SuspendStateMachine(StateMachineOwner stateMachineOwner, Continuation3 completion) {
        super(completion);
        this.owner = stateMachineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
