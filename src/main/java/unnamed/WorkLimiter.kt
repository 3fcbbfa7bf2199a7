package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Lets at most permits blocks (installer session commits) run at once; the others wait. */
class WorkLimiter(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun <T> execute(block: suspend () -> T): T = semaphore.withPermit { block() }

    /**
     * Runs task (a project suspend lambda: invoked with its continuation, it answers its value or
     * the suspended marker) under a permit, in the form a state machine calls it: completion gets
     * the value, or the suspended marker is returned.
     */
    fun runExclusive(task: Emitter, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            execute { suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(ContinuationAdapter.of(it)) } }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
