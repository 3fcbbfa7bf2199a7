package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector as the project's state machines write it: emit takes the value and the caller's
 * continuation and returns the result or the suspension marker. It is kotlinx.coroutines' own
 * FlowCollector too, so a kotlinx flow can collect into it. An implementation overrides one of the
 * two emits (the state-machine form or Kotlin's suspend emit); each hands on to the other.
 */
public interface Channel2 extends FlowCollector<Object> {
    default Object emit(Object value, Continuation2 completion) {
        return emit(value, (Continuation<? super kotlin.Unit>) completion);
    }

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        Continuation raw = completion;
        return emit(value, raw instanceof Continuation2 ? (Continuation2) raw : new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return raw.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                raw.resumeWith(result);
            }
        });
    }
}
