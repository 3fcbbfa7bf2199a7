package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the state-machine continuations: resuming runs invokeSuspend until it suspends, then
 * passes the outcome on to the completion, walking up nested frames in one loop. A resume that
 * arrives on the wrong thread goes through the context's dispatcher first. invokeSuspend gets and
 * returns results in their boxed form (a failure is Kotlin's failure result).
 */
abstract class Continuation3(@JvmField val completion: Continuation<Any?>?) : Continuation2, CoroutineStackFrame {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val boxed = result.getOrElse { Results.failure(it) }
        val context = context
        val interceptor = context[ContinuationInterceptor]
        if (interceptor is CoroutineDispatcher && interceptor.isDispatchNeeded(context)) {
            interceptor.dispatch(context, Runnable { resumeHere(boxed) })
        } else {
            resumeHere(boxed)
        }
    }

    /** Runs this frame and the frames above it on the current thread. */
    private fun resumeHere(result: Any?) {
        var frame = this
        var param = result
        while (true) {
            val completion = frame.completion
            val outcome = try {
                frame.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (th: Throwable) {
                Results.failure(th)
            }
            if (completion is Continuation3) {
                frame = completion
                param = outcome
            } else {
                val failure = ResultUtils.exceptionOrNull(outcome)
                if (completion == null) {
                    if (failure != null) throw failure
                    return
                }
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
