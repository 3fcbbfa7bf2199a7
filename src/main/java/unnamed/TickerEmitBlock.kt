package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A sampled flow's ticker clause (kind 9): at a tick, emits the latest value held in done to the
 * collector (Support.NULL as null) and clears it; without a new value it emits nothing.
 */
class TickerEmitBlock(
    private val done: ValueWrapper,
    private val collector: Channel2?,
    completion: Continuation<*>?,
    kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(tick: Any?, completion: Continuation<Any?>): Any? {
        val value = done.value ?: return Unit
        done.value = null
        val body: suspend () -> Any? = { collector!!.emit(if (value === Support.NULL) null else value) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
