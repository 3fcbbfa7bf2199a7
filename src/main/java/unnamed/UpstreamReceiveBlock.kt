package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess

/**
 * A sampled flow's upstream clause (kind 4, takes a ChannelResult): a received value becomes the
 * latest one in done; once upstream's channel is closed, its failure is thrown, or else the ticker
 * is cancelled and done holds Support.DONE.
 */
class UpstreamReceiveBlock(
    private val done: ValueWrapper,
    private val ticker: ProducedChannel,
    completion: Continuation<*>?,
    kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(result: Any?, completion: Continuation<Any?>): Any? {
        (result as ChannelResult<*>)
            .onSuccess { done.value = it }
            .onFailure {
                if (it != null) throw it
                ticker.cancel(null)
                done.value = Support.DONE
            }
        return Unit
    }
}
