package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda whose copies come from create; the same base as CoroutineImpl.
 */
public abstract class SuspendLambda2 extends CoroutineImpl {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
