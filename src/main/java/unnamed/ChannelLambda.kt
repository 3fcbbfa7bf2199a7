package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

/** A scoped block (scope, continuation) that waits for and returns the next value of [channel]. */
class ChannelLambda(private val kind: Int, private val completion: Any?, private val channel: ReceiveChannel<Any?>) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
