package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The block CancellingCollector launches for one value: a suspend lambda of the scope that runs the
 * flow's transform on that value into the downstream collector.
 */
public final class CancelCollectorContinuation implements Function2<Object, Object, Object> {
    public final LatestTransformFlow flow;
    public final Channel2 downstream;
    public final Object value;

    public CancelCollectorContinuation(LatestTransformFlow flow, Channel2 downstream, Object value, Continuation2 completion) {
        this.flow = flow;
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return flow.transform.invoke(downstream, value, continuation);
    }
}
