package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow through [action] (the adapter of a collect call); [kind] is the caller's variant number. */
class CollectorAdapter(private val action: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action.emit(value)
    }
}
