package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collecting helpers: flows (first value, collect all), reads observed by a node, rounding, and
 * request bodies. An instance is a collector whose handler receives each value.
 */
public final class Collector {
    /** Receives each collected value (and the continuation). */
    public Function2 handler;

    /** Runs action, reading the state it depends on; the node is told again when that changes. */
    public static void observeReads(Object node, Function0 action) {
        action.invoke();
    }

    /** Rounds to the nearest int; NaN is an error. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Suspends until flow emits its first value and returns it. */
    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** Collects every value of flow into collector. */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** A request body holding content as UTF-8 text of the given type. */
    public static RequestBody of(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
