package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a [StateOwner]'s state (a Triple): the refs keep each part of the last value, and a
 * part that differs from it is reported to the owner as a Pair(old, new). [kind] is kept for the
 * record.
 */
class TripleRefCollector(
    private val first: ObjectRef<Any?>,
    private val second: ObjectRef<Any?>,
    private val third: ObjectRef<Any?>,
    private val owner: StateOwner,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val parts = value as Triple<*, *, *>
        report(first, parts.first)
        report(second, parts.second)
        report(third, parts.third)
    }

    private fun report(ref: ObjectRef<Any?>, part: Any?) {
        val old = ref.element
        ref.element = part
        if (old != null && old != part) {
            owner.dispatch(Pair(old, part))
        }
    }
}
