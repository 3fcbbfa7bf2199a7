/*
 * A continuation that stores the resumed value and re-invokes its suspend function with itself as
 * the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public final SuspendFunction function;
    public int state;
    public Object result;

    public SuspendContinuation2(final SuspendFunction function, final Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the state as resumed before re-entering the suspend call
        this.state |= Integer.MIN_VALUE;
        // Passes this continuation so the call sees the stored result and the flagged state, with
        // null as the first argument.
        return this.function.invoke(null, this);
    }
}
