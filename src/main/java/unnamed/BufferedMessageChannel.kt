package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A MessageChannel with a buffer of capacity messages (Integer.MAX_VALUE for unlimited), handing
 * on to a kotlinx.coroutines Channel; receivers read it as a flow.
 */
class BufferedMessageChannel(capacity: Int) : MessageChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity)

    override fun trySend(message: Any?): Boolean = channel.trySend(message).isSuccess

    /** The messages, each received once. */
    fun receiveAsFlow(): Flow<Any?> = channel.receiveAsFlow()

    override fun close() {
        channel.close()
    }
}
