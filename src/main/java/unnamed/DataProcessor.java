package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One listener of a ValueCollector chain: process runs its suspending step on the collector's
 * current value and puts the step's result in its place (ProcessorContinuation keeps the collector
 * while the step suspends). Gives the collector back.
 */
public final class DataProcessor {
    /** (current value, continuation) -> the new value, or COROUTINE_SUSPENDED while it waits. */
    public final Function2<Object, Object, Object> step;

    public DataProcessor(Function2<Object, Object, Object> step) {
        this.step = step;
    }

    public Object process(ValueCollector collector, Continuation2 continuation) {
        ProcessorContinuation frame;
        if (continuation instanceof ProcessorContinuation && ((ProcessorContinuation) continuation).owner == this
                && (((ProcessorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessorContinuation(this, continuation);
        }
        Object result;
        if (frame.label == 0) {
            frame.collector = collector;
            frame.label = 1;
            result = step.invoke(collector.value, frame);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            CoroutineUtils.throwOnFailure(frame.result);
            result = frame.result;
        }
        frame.collector.value = (ValueHolder) result;
        return frame.collector;
    }
}
