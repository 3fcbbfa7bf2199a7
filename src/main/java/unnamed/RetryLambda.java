package unnamed;

import kotlin.jvm.functions.Function2;

/** Coroutine block (launched with DelayHelper.launch) that has a failed target load again. */
public final class RetryLambda implements Function2<Object, Object, Object> {
    public final RetryTarget target;
    public final int kind;

    public RetryLambda(RetryTarget target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        target.retry();
        return kotlin.Unit.INSTANCE;
    }
}
