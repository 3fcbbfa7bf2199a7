/*
 * Adapts a Continuation2 to the coroutine base class, reporting itself as direct and exposing the
 * wrapped continuation as the caller frame when it can. Results go out by two routes: resume
 * dispatches through the continuation's frame, while deliverResult calls its resumeWith directly.
 * Both routes wrap the raw value first.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class ContinuationWrapper4 extends ContinuationImplBase implements CoroutineStackFrame {

    public final Continuation2 continuation;

    @Override
    public final boolean isDirect() {
        return true;
    }

    /**
     * The wrapped continuation serves as the caller frame only when it implements CoroutineStackFrame; otherwise
     * this returns null.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation2 cont = this.continuation;
        return cont instanceof CoroutineStackFrame ? (CoroutineStackFrame) cont : null;
    }

    /**
     * No cleanup is done on cancellation.
     */
    public void onCancellation() {
    }

    @Override
    public void resume(Object obj) {
        Continuation2 o = this.continuation;
        Utils.dispatchResult(Results.frameOf(o), Results.wrap(obj));
    }

    @Override
    public void deliverResult(Object object) {
        Continuation2 target = this.continuation;
        target.resumeWith(Results.wrap(object));
    }

    public ContinuationWrapper4(Continuation2 continuation, CoroutineContextHolder contextHolder) {
        super(contextHolder, true);
        this.continuation = continuation;
    }
}
