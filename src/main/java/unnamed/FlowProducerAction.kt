package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope

/**
 * A sampled flow's upstream producer (kind 1, a suspend function of its ProducerScope): collects
 * upstream and sends each value into the producer's channel, a null value as Support.NULL.
 */
class FlowProducerAction(private val upstream: DataFlow, completion: Continuation<*>?, kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val producer = scope as ProducerScope<Any?>
        val body: suspend () -> Any? = { upstream.collect { producer.send(it ?: Support.NULL) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
