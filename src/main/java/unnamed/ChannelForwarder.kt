package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Hands each event of its channel to its handler. */
class ChannelForwarder(val channel: ReceiveChannel<Any?>, private val handler: (Any?) -> Unit) {
    fun handleEvent(event: Any?) = handler(event)
}
