/*
 * Coroutine lambda whose only work is to rethrow a failed resume result and finish with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendAction extends SuspendLambda2 implements Emitter {
    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance on the given continuation and runs its body at once.
        SuspendAction retryableCoroutineCollector = (SuspendAction) create((Continuation2) obj);
        Unit unit = Unit.INSTANCE;
        retryableCoroutineCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new SuspendAction(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure.
        CoroutineUtils.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public SuspendAction(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }
}
