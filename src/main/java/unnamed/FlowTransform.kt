package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** upstream with each value passed through transform; arity is the transform's argument count (kept). */
class FlowTransform(private val upstream: Flow<Any?>, private val transform: PageEventTransform, private val arity: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(transform.apply(it)) }
    }
}
