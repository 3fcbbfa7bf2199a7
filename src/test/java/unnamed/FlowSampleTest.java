package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/**
 * Flow.sample's rule as FlowCollectSuspend runs it, in a coroutine scope on runBlocking's thread
 * with real 400 ms ticks: each tick emits the latest upstream value, a tick without a new value
 * emits nothing, and the flow ends when upstream ends (a value not sampled by then is dropped).
 */
public class FlowSampleTest {

    /** Upstream: each step's value (second), emitted after waiting its delay in ms (first). */
    @SafeVarargs
    private static DataFlow timed(Pair<Long, Object>... steps) {
        return DataFlow.of(FlowKt.map(
                FlowKt.onEach(FlowKt.flowOf(steps), (step, c) -> DelayKt.delay(((Pair<Long, Object>) step).getFirst(), c)),
                (step, c) -> ((Pair<?, ?>) step).getSecond()));
    }

    @Test(timeout = 10000)
    public void emitsTheLatestValueAtEachTickAndEndsWithUpstream() throws Exception {
        // Values 1 and 2 at 0 ms, null at 600 ms, 4 at 1400 ms and then the end; ticks at 400, 800, 1200 ms.
        DataFlow upstream = timed(new Pair<>(0L, 1), new Pair<>(0L, 2), new Pair<>(600L, null), new Pair<>(800L, 4));
        List<Object> emitted = new ArrayList<>();
        Channel2 collector = new Channel2() {
            @Override
            public Object emit(Object value, Continuation2 completion) {
                emitted.add(value);
                return kotlin.Unit.INSTANCE;
            }
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (outer, c) -> CoroutineScopeKt.coroutineScope(
                (Function2) (scope, inner) -> {
                    CoroutineScope2 producers = ((CoroutineScope) scope)::getCoroutineContext;
                    return new FlowCollectSuspend(400, upstream, null).invoke(producers, collector, ContinuationAdapter.of(inner));
                }, ContinuationAdapter.of(c)));
        assertEquals(Arrays.asList(2, null), emitted);
    }
}
