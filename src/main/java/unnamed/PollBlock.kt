package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The apply loop of the global snapshot manager (kind 10 of the first commit's suspend lambda),
 * launched as a block of (scope, continuation): for each signal in channel it clears the sent
 * flag and advances the global snapshot; it ends when channel is closed.
 */
class PollBlock(kind: Int, completion: Any?, private val channel: BufferedMessageChannel) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val loop: suspend () -> Unit = {
            for (signal in channel.channel) {
                InitFlag.sent.set(false)
                Snapshots.flush()
            }
        }
        return loop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
