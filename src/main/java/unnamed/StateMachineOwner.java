package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending step against a saveable-state holder, then gives what the holder saves
 * (SuspendStateMachine keeps the holder while the step suspends; flag tells the step has ended).
 */
public final class StateMachineOwner {
    /** (holder, continuation) -> any value, or COROUTINE_SUSPENDED while it waits. */
    public final Function2<Object, Object, Object> step;

    public StateMachineOwner(Function2<Object, Object, Object> step) {
        this.step = step;
    }

    public Object run(StateHolder holder, Continuation3 continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine && ((SuspendStateMachine) continuation).owner == this
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(this, continuation);
        }
        if (frame.label == 0) {
            frame.holder = holder;
            frame.label = 1;
            if (step.invoke(holder, frame) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        } else {
            CoroutineUtils.throwOnFailure(frame.result);
        }
        frame.flag = true;
        return frame.holder.save();
    }
}
