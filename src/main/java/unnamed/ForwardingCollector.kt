/*
 * Forwards each emitted value, together with source and emit's own continuation, to the onChange
 * callback.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of [source] to a suspend callback (source, value) (kind 3). */
class ForwardingCollector(
    private val onChange: Function3<*, *, *, *>,
    private val source: ObservedSource,
    private val completion: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = onChange as Function3<Any?, Any?, Any?, Any?>
        // If the callback returns the suspended marker, emit waits until it resumes the
        // continuation; otherwise emit finishes at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { callback.invoke(source, value, it) }
    }
}
