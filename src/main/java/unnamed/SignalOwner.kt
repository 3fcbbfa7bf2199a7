package unnamed

import kotlinx.coroutines.channels.Channel

/** Owns a [signal] channel that its job waits on: each value sent wakes one wait. */
class SignalOwner {
    @JvmField
    val signal: Channel<Any?> = Channel(Channel.CONFLATED)
}
