package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * A flow read from source through select (a null result is dropped), which also keeps the latest
 * value it passed on as a ValueSource (at first select of a state flow's current value). The
 * marketplace button reads one app's overrides and offered update this way. The second form
 * merges two flows (the coroutine context, capacity and overflow policy are those of kotlinx's merge).
 */
class CombinedFlow(private val source: Flow<Any?>, private val select: (Any?) -> Any?) : Flow<Any?>, ValueSource {
    @Volatile
    private var latest: Any? = (source as? StateFlow<Any?>)?.let { select(it.value) }

    constructor(first: Flow<Any?>, second: Flow<Any?>, context: Any?, capacity: Int, overflow: Any?) : this(merge(first, second), { it })

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.mapNotNull { select(it) }.collect {
            latest = it
            collector.emit(it)
        }
    }

    override fun get(context: SourceContext?): Any? = latest
}
