/*
 * Runs an action as a resumable state machine: the first entry sets running, starts the work and
 * may return the suspension marker, and a resume at state 1 skips to the end, where running is
 * cleared and Unit returned. While suspended, running stays true. The companion calls a() on each
 * element of a given list.
 */
package unnamed

abstract class AbstractSyncJob(private val context: t37, private val action: ld3, private var listener: la2) {
    private val stateHolder = qb9(14, 0.toByte())
    private var running = false

    fun setListener(c: la2) {
        listener = c
    }

    fun runAction(ld: ld3, tn: tn1): Any? {
        // A continuation of this call with the resume flag set is reused.
        val km: km5
        if (tn is km5 && (tn.y and Int.MIN_VALUE) != 0) {
            km = tn
            // Clearing the sign bit leaves only the state number, so the when below sees 0 or 1;
            // any other value fails.
            km.y -= Int.MIN_VALUE
        } else {
            km = km5(this, tn)
        }
        val w = km.w
        when (km.y) {
            0 -> {
                n8.I(w)
                running = true
                val fr = fr1(this, ld, null, 29)
                km.y = 1
                val rq = rq7(km, km.getContext())
                val o = ln6.J(rq, true, rq, fr)
                if (o === vs1.COROUTINE_SUSPENDED) return vs1.COROUTINE_SUSPENDED
            }
            1 -> n8.I(w)
            else -> {
                dp2.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        running = false
        return Unit
    }

    companion object {
        fun dispatchListeners(ac: ac6) {
            for (i in 0 until ac.a.size) {
                (ac.a[i] as gc6).a()
            }
        }
    }
}
