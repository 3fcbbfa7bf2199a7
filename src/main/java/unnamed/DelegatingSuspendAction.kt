/*
 * A two-argument suspend lambda: invoke builds a fresh copy bound to the given completion and
 * starts it. The first run calls target once and either returns the suspension marker or finishes
 * at once; a resume at label 1 takes the passed value as target's result.
 */
package unnamed

/**
 * Awaits target once, and index picks what the action returns.
 */
class DelegatingSuspendAction(private val target: Emitter, completion: Continuation2, private val index: Int) : CoroutineImpl(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    /**
     * The first argument is only cast; create does not keep it.
     */
    override fun invoke(o: Any?, p1: Any?): Any? = (create(o as CoroutineScope2, p1 as Continuation2) as DelegatingSuspendAction).invokeSuspend(Unit)
    override fun create(o: Any?, completion: Continuation2): Continuation2 = DelegatingSuspendAction(target, completion, index)
    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                label = 1
                // The label is set before the call so a resume after suspension lands in branch 1
                // with the target's result.
                result = target.invoke(this)
                if (result === SuspendState.COROUTINE_SUSPENDED) return result
            }
            1 -> CoroutineUtils.throwOnFailure(result)
            else -> {
                ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Variants 1 and 2 pass the target's result on; the others finish with Unit.
        return when (index) {
            0 -> Unit
            1 -> result
            2 -> result
            else -> Unit
        }
    }
}
