package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * kotlinx's channelFlow: each collection runs [producer] in a new coroutine (in [context], or the
 * collector's), and the values it sends pass through a channel of [capacity] (0 = hand-over).
 */
class LambdaFlow(private val producer: ProducerLambda, private val context: CoroutineContext?, private val capacity: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        channelFlow<Any?> { producer.run(this) }
            .buffer(capacity)
            .flowOn(context ?: EmptyCoroutineContext)
            .collect(collector)
    }
}
