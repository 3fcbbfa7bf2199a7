package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drains a flow: each value is dropped, so the flow runs only for its own side effects. Built like
 * a suspend lambda: ([arity], [completion], [kind]).
 */
class PrimaryCollector(private val arity: Int, private val completion: Continuation<Any?>?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
