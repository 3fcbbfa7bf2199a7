package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Lets a plain Kotlin continuation (as kotlinx hands a suspend lambda when it starts one) serve
 * where the project's state machines take a Continuation2: context and results pass straight through.
 */
class ContinuationAdapter(
    private val delegate: Continuation<Any?>,
) : Continuation2 {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)

    companion object {
        /** continuation itself when it already is a Continuation2, else an adapter around it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Any?): Continuation2 =
            continuation as? Continuation2 ?: ContinuationAdapter(continuation as Continuation<Any?>)
    }
}
