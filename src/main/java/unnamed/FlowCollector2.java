package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector written as a Java function (kotlinx's FlowCollector): apply(value, continuation)
 * handles one emitted value and may suspend; emit hands on to it, so kotlinx flows can collect
 * into it.
 */
public interface FlowCollector2 extends FlowCollector<Object> {
    Object apply(Object value, Continuation2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return apply(value, ContinuationAdapter.of(continuation));
    }
}
