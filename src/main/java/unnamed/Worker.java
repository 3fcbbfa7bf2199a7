package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Runs one suspending piece of work on an input: process hands the input to the work (with a
 * ContinuationWrapper3 frame that keeps its place while the work suspends) and gives its result.
 */
public final class Worker {
    /** (input, continuation) -> result, or COROUTINE_SUSPENDED while it waits. */
    public final Function2<Object, Object, Object> work;

    public Worker(Function2<Object, Object, Object> work) {
        this.work = work;
    }

    public Object process(Object input, Continuation2 continuation) {
        ContinuationWrapper3 frame;
        if (continuation instanceof ContinuationWrapper3 && ((ContinuationWrapper3) continuation).owner == this
                && (((ContinuationWrapper3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationWrapper3(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return work.invoke(input, frame);
        }
        CoroutineUtils.throwOnFailure(frame.result);
        return frame.result;
    }
}
