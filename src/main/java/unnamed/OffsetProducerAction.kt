/*
 * Starts a suspend block that runs the transition's frame loop on the continuation it is given. It
 * returns what that start returns, which is COROUTINE_SUSPENDED while the loop waits between
 * frames.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Coroutine block (scope, continuation) of a seekable transition; kind 0 produces [source]'s frames. */
class OffsetProducerAction(private val kind: Int, private val completion: Any?, private val source: OffsetControllerSource) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Any other kind fails with IllegalStateException before anything is started.
        check(kind == 0) { "Unknown producer kind $kind" }
        val block: suspend () -> Unit = { source.produceFrames() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
