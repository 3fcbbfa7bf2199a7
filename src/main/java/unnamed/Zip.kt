package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.zip

/**
 * Two flows zipped (kotlinx's zip): the n-th value of [first] and the n-th value of [second] give
 * one value through [transform]; the zipped flow ends when either flow ends.
 */
class Zip(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) {
    /** Emits the zipped values to [collector], in order. */
    suspend fun zip(collector: FlowCollector2?): Any? {
        first.zip(second, transform).collect(requireNotNull(collector))
        return Unit
    }

    /** All the zipped values, in order; [ignored] is not read. */
    suspend fun run(ignored: Any?): Any? = first.zip(second, transform).toList()
}
