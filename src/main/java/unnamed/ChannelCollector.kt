package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends every value it collects into channel, waiting while the channel is full (kotlinx's
 * sending collector). kind tells the forwarding coroutines apart; all kinds send alike.
 */
class ChannelCollector(private val channel: SendChannel<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}
