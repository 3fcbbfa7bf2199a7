package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected item to its owner; kind 1 to a [CombinedFlowObserver]. */
class ItemCollector(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (owner as CombinedFlowObserver).onItem(value)
    }
}
