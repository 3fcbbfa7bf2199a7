package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * A ticker producer (kotlinx's fixedPeriodTicker, a suspend function of its ProducerScope): after
 * period ms, and then every period ms after a tick is taken, sends Unit into its channel.
 */
class DelayTicker(private val period: Long, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val producer = scope as ProducerScope<Any?>
        val body: suspend () -> Any? = {
            delay(period)
            while (true) {
                producer.send(Unit)
                delay(period)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
