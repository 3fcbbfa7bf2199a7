package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * One mutation of an ExclusiveRunner, as a suspend block of the scope it runs in: it cancels the
 * mutation still running, waits for the runner's lock, then runs block (a suspend function of no
 * argument), so two mutations never run at once and the newest one wins.
 */
class ExclusiveMutation(private val runner: ExclusiveRunner, private val block: Emitter) :
    Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(scope as kotlinx.coroutines.CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]
        (runner.current.getAndSet(job) as Job?)?.cancel()
        return try {
            runner.lock.withLock {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
            }
        } finally {
            runner.current.compareAndSet(job, null)
        }
    }
}
