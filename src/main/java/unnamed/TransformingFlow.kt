/*
 * Wraps a transform over one state flow or several, so the result reads like a StateFlow without
 * holding any state of its own. Reading value recomputes the transform from the sources' current
 * values on every read, and collect applies it to each upstream emission. kind is fixed by the
 * constructor used, and it decides how source is cast.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// A state flow derived from one state flow (kind 1) or a list of them (kind 0)
class TransformingFlow : StateFlow<Any?> {
    val kind: Int
    val source: Any
    val transform: (Any?) -> Any?

    constructor(sources: List<StateFlow<Any?>>, transform: (Any?) -> Any?) {
        kind = 0
        this.source = sources
        this.transform = transform
    }

    constructor(source: StateFlow<Any?>, transform: (Any?) -> Any?) {
        kind = 1
        this.source = source
        this.transform = transform
    }

    /**
     * Both kinds return a one-element list holding a freshly computed value.
     */
    override val replayCache: List<Any?>
        get() = when (kind) {
            0 -> listOf(value)
            else -> listOf(value)
        }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sources = source as List<StateFlow<Any?>>
                // combine hands the transform a List of the latest values, one per source and in
                // source order.
                combine(sources) { values -> transform(values.toList()) }.collect(collector)
                // awaitCancellation keeps collect from returning normally, which matches its
                // Nothing return type.
                awaitCancellation()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val upstream = source as StateFlow<Any?>
                upstream.map { transform(it) }.collect(collector)
                awaitCancellation()
            }
        }
    }

    override val value: Any?
        get() = when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sources = source as List<StateFlow<Any?>>
                // Kind 0 passes a List of values, while kind 1 passes the single value, so the
                // transform must expect the matching shape.
                transform(sources.map { it.value })
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                transform((source as StateFlow<Any?>).value)
            }
        }
}
