package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The producer block of a [LambdaFlow]; kind 8 lets a [CombinedFlowObserver] send its values. */
class ProducerLambda(private val kind: Int, private val completion: Any?, private val owner: Any) {
    suspend fun run(scope: ProducerScope<Any?>) {
        (owner as CombinedFlowObserver).produce(scope)
    }
}
