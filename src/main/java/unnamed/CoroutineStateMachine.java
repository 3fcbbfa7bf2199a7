/*
 * Fields hold state that ResourceStore.runInstall reads and writes across suspensions, including a
 * Mutex in pendingFlow. Before each re-entry, the sign bit of stateBits is set.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

// Continuation for ResourceStore.runInstall: stores the resumed result and re-enters the call.
public final class CoroutineStateMachine extends Continuation3 {

    public int stateBits;
    public Object resultValue;
    public final ResourceStore owner;
    public Mutex pendingFlow;

    public CoroutineStateMachine(ResourceStore owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= 0x80000000;
        return this.owner.runInstall(this);
    }
}
