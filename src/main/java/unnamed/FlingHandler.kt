package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * How a fling runs (Compose's FlingBehavior): scrolls one frame at a time by a velocity that
 * decays by [decay] a frame; stops when the velocity is under 1 px/s (answers 0) or when the
 * scope takes less than a frame's delta (answers the velocity left over).
 */
open class FlingHandler(private val decay: Float = 0.9f) {
    open suspend fun fling(scope: OffsetContinuation, velocity: Float): Float {
        var left = velocity
        while (abs(left) >= 1f) {
            val delta = left * FloatAnimator.FRAME_MS / 1000f
            if (abs(scope.scrollBy(delta) - delta) > 0.5f) return left
            left *= decay
            delay(FloatAnimator.FRAME_MS)
        }
        return 0f
    }

    /** [fling] for a state machine that passes its own continuation: the result or COROUTINE_SUSPENDED. */
    fun performFling(scope: OffsetContinuation, velocity: Float, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { fling(scope, velocity) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
