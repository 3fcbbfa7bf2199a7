/*
 * Runs a loop that selects between upstream values and a periodic ticker until a shared marker
 * says it is done. The first call produces two channels in the given scope. One channel is fed
 * from upstream through FlowProducerAction, and the other is fed by DelayTicker with the given
 * period. Each round registers both receive clauses, with done passed to both blocks and the
 * collector passed to the ticker block. The loop stops only once done.value is Support.DONE.
 * Before each select the channels and the marker are saved into fields, so a resumption at label 1
 * continues the same loop. invoke builds a fresh instance for every call.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectSuspend(
    @JvmField val period: Long,
    @JvmField val upstream: DataFlow,
    completion: Continuation2?
) : CoroutineImpl(3, completion), Function3<Any?, Any?, Any?, Any?> {

    @JvmField var label: Int = 0
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var collector: Channel2? = null
    @JvmField var sourceChannel: ProducedChannel? = null
    @JvmField var mergeChannel: ValueWrapper? = null
    @JvmField var doneFlag: ProducedChannel? = null

    override fun invoke(scope: Any?, collector: Any?, completion: Any?): Any? {
        val lambda = FlowCollectSuspend(period, upstream, completion as Continuation2?)
        lambda.scope = scope as CoroutineScope2
        lambda.collector = collector as Channel2
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val currentScope = scope
        val currentCollector = collector

        val source: ProducedChannel
        val done: ValueWrapper
        val ticker: ProducedChannel

        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(value)
                source = Builders.produce(currentScope, -1, FlowProducerAction(upstream, null, 1), 1)
                done = ValueWrapper()
                ticker = Builders.produce(currentScope, 0, DelayTicker(period, null), 1)
            }
            1 -> {
                ticker = doneFlag!!
                done = mergeChannel!!
                source = sourceChannel!!
                CoroutineUtils.throwOnFailure(value)
            }
            else -> {
                ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (done.value !== Support.DONE) {
            val select = Channel2Scope(context)

            select.invokeClause(source.onReceiveCatching(), UpstreamReceiveBlock(done, ticker, null, 4))
            select.invokeClause(ticker.onReceive(), TickerEmitBlock(done, currentCollector, null, 9))

            // scope is cleared because the loop never reads it again once the channels exist.
            // collector stays stored because the ticker clause is rebuilt with it on every round.
            scope = null
            collector = currentCollector
            sourceChannel = source
            mergeChannel = done
            doneFlag = ticker
            label = 1

            // The select's state is read volatilely. A FlowSignal there takes the fast path, and
            // anything else takes the suspending one. If neither suspends, the loop checks done
            // again.
            val result = if (UnsafeHolder.UNSAFE.getObjectVolatile(select, Channel2Scope.STATE_OFFSET) is FlowSignal)
                select.selectFast(this)
            else
                select.selectSuspend(this)

            if (result === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }

        return Unit
    }
}
