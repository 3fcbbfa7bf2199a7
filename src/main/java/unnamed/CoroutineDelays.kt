package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/**
 * Suspending waits: a pause of some milliseconds, or waiting until cancelled. The forms that take
 * a continuation serve hand-written state machines and return COROUTINE_SUSPENDED while waiting.
 */
object CoroutineDelays {
    @JvmStatic
    suspend fun pause(millis: Long) = delay(millis)

    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? =
        (suspend { delay(millis) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun awaitCancellation(continuation: Continuation<Any?>): Any? =
        (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(continuation)
}
