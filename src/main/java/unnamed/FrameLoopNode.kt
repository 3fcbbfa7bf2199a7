package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * While its job runs, each time [signal] fires, [pendingUpdate] is dispatched at the next frame
 * (at most once a frame, however often the signal fires).
 */
class FrameLoopNode {
    @JvmField
    var pendingUpdate: UpdateHandle? = null

    @JvmField
    val signal: Channel<Any?>? = Channel(Channel.CONFLATED)
}
