package unnamed

import kotlinx.coroutines.channels.Channel

/** A conflated channel of update signals that Java callers can offer to without suspending. */
class UpdateChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.CONFLATED)

    /** Offers value; false when the channel is closed. */
    fun trySend(value: Any?): Boolean = channel.trySend(value).isSuccess
}
