package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base of the state-machine continuations: resuming runs invokeSuspend until it suspends, then
 * passes the outcome on to the completion, walking up nested frames in one loop. A resume that
 * arrives on the wrong thread goes through the context's dispatcher first.
 */
public abstract class Continuation3 implements Continuation2, CoroutineStackFrame {
    public final Continuation completion;

    public Continuation3(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        Continuation completion = this.completion;
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(final Object result) {
        CoroutineContext context = getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> resumeHere(result));
        } else {
            resumeHere(result);
        }
    }

    /** Runs this frame and the frames above it on the current thread. */
    private void resumeHere(Object result) {
        Continuation3 frame = this;
        Object param = result;
        while (true) {
            Continuation completion = frame.completion;
            Object outcome;
            try {
                outcome = frame.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            if (completion instanceof Continuation3) {
                frame = (Continuation3) completion;
                param = outcome;
            } else {
                if (completion == null) {
                    ResultKt.throwOnFailure(outcome);
                    return;
                }
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
