package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * A suspend block of the retrying interceptor (kind 1): finishes once its connectivity monitor
 * reports a connection.
 */
class AwaitNetworkBlock(
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { awaitConnection() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun awaitConnection(): Any? {
        val monitor = (owner as RetryingNetworkInterceptor).clock as ConnectivityMonitor
        monitor.connected.first { it }
        return Unit
    }
}
