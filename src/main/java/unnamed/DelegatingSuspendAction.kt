package unnamed

/**
 * Awaits target.b once, and index picks what the action returns.
 */
class DelegatingSuspendAction(private val target: xc3, rn: rn1, private val index: Int) : us7(2, rn), ld3 {
    private var label = 0

    override fun k(o: Any?, p1: Any?): Any? = (create(o as us1, p1 as rn1) as DelegatingSuspendAction).invokeSuspend(Unit)
    override fun create(o: Any?, rn: rn1): rn1 = DelegatingSuspendAction(target, rn, index)
    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        when (label) {
            0 -> {
                n8.I(result)
                // The label is set before the call, so a resumption takes the result and never
                // calls target again.
                label = 1
                result = target.b(this)
                if (result === SuspendState.COROUTINE_SUSPENDED) return result
            }
            1 -> n8.I(result)
            else -> {
                dp2.m("call to 'resume' before 'invoke' with coroutine")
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
