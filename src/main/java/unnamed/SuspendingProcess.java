package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A suspending process over body (a suspend function of no argument: continuation -> result):
 * process runs the body with a SuspendWrapper frame that keeps its place while the body suspends,
 * and gives the body's result.
 */
public final class SuspendingProcess {
    public final Function1<Object, Object> body;

    public SuspendingProcess(Function1<Object, Object> body) {
        this.body = body;
    }

    public Object process(Continuation3 continuation) {
        SuspendWrapper frame;
        if (continuation instanceof SuspendWrapper && ((SuspendWrapper) continuation).owner == this
                && (((SuspendWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendWrapper) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendWrapper(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return body.invoke(frame);
        }
        CoroutineUtils.throwOnFailure(frame.value);
        return frame.value;
    }
}
