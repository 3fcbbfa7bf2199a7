/*
 * Wraps a completion so that resuming it stores the result, sets the top bit of resumeFlags, and
 * hands itself to the owner's doOwnedCompleted.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation3 {
    public Object result;
    public int resumeFlags;
    public final SuspendOwner owner;

    public ContinuationWrapper(final SuspendOwner owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.resumeFlags |= -2147483648;
        this.result = result;
        return this.owner.doOwnedCompleted(this, null);
    }
}
