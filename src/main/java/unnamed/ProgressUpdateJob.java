package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A back gesture's progress step, launched by {@link ScopedLifecycleObserver}: kind 0 (progressed)
 * and kind 1 (taken hold) set the observer's progress to the event's progress and hand that
 * fraction to its dispatcher.
 */
public final class ProgressUpdateJob extends SuspendLambda2 implements Function2<Object, Object, Object> {
    private final ScopedLifecycleObserver owner;
    private final SourceState backEvent;
    private final int kind;

    public ProgressUpdateJob(ScopedLifecycleObserver owner, SourceState backEvent, Continuation2 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.backEvent = backEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProgressUpdateJob) create(scope, ContinuationAdapter.of(continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new ProgressUpdateJob(this.owner, this.backEvent, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        if (this.kind != 0 && this.kind != 1) {
            throw new IllegalStateException("Unknown job kind " + this.kind);
        }
        float fraction = this.backEvent.progress;
        this.owner.progress.value.setValue(fraction);
        this.owner.dispatcher.update(fraction);
        return Unit.INSTANCE;
    }
}
