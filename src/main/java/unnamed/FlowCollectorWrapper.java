package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector with the context it collects in, against which emissions are checked (CombinedFunction kind 9). */
public final class FlowCollectorWrapper {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;

    public FlowCollectorWrapper(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }
}
