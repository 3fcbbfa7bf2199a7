package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend block (argument, continuation) chosen by kind. Kind 7 (call, interceptor) waits, as
 * the retrying interceptor does between connection retries, and answers whether the call is still
 * wanted; kind 18 (collector) hands the value it is given on to the collector.
 */
class CoroutineBlock : Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int, completion: Continuation<*>?, first: Any?) {
        this.kind = kind
        this.first = first
        this.second = null
    }

    override fun invoke(argument: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run(argument) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(argument: Any?): Any? = when (kind) {
        7 -> {
            val call = first as okhttp3.Call
            (second as RetryingNetworkInterceptor).awaitCancellableDelay(call)
            !call.isCanceled()
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (first as FlowCollector<Any?>).emit(argument)
            Unit
        }
    }
}
