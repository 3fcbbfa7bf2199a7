package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A cold stream of events handed to screens and jobs (e.g. the main tabs' reselections): a
 * kotlinx Flow that collects its upstream.
 */
class DataFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    /** The channel's items, after onStart has run (it may emit first); the channel is consumed. */
    constructor(onStart: suspend FlowCollector<Any?>.() -> Unit, channel: ReceiveChannel<Any?>) :
        this(channel.receiveAsFlow().onStart(onStart))

    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)

    /** Emits value without suspending when the upstream is a MutableSharedFlow; false otherwise or when full. */
    @Suppress("UNCHECKED_CAST")
    fun tryEmit(value: Any?): Boolean = (upstream as? MutableSharedFlow<Any?>)?.tryEmit(value) ?: false

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: Flow<*>): DataFlow = flow as? DataFlow ?: DataFlow(flow as Flow<Any?>)
    }
}
