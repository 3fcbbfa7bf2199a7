package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas: arity is the lambda's parameter count with the continuation;
 * create builds a fresh copy bound to a completion, which invokeSuspend then runs.
 */
public abstract class CoroutineImpl extends Continuation3 {
    public final int arity;

    public CoroutineImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public Continuation2 create(Continuation2 completion) {
        throw new IllegalStateException("create(Continuation) has not been overridden");
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }
}
