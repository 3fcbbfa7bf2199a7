package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A scoped block (scope, continuation) that runs [block] while it holds [mutex], so a drag and an
 * animation never move the sheet at once; with [priority] PreventUserInput, drags wait for it.
 */
class MutateLambda(
    @JvmField val priority: UserInputMode,
    private val mutex: Mutex,
    private val block: AnimateLambda,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { mutex.withLock { block.run() } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
