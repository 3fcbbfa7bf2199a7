package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine block launched on a scope: kind 8 runs its SyncTask once.
 */
public final class ScopeStepLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SyncTask task;

    public ScopeStepLambda(int kind, Continuation<?> completion, SyncTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return task.run((Continuation<?>) continuation);
    }
}
