package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A transition between states that can be seeked (Compose's SeekableTransitionState): it shows
 * [currentState] moving toward [targetState] at [fraction]; [runAnimations] plays the rest of
 * the way in [durationMs] and [endAnimation] lands on the target.
 */
class OffsetControllerSource(initial: Any?, private val durationMs: Int = 300) {
    val currentState = MutableStateFlow(initial)
    val targetState = MutableStateFlow(initial)
    var pendingTarget: Any? = null
    var fraction = 0f
        private set
    val runningAnimations = ArrayList<OffsetAnimatable>()

    /** The time of the last frame produced, Long.MIN_VALUE while no frames run. */
    var frameTimeNanos = Long.MIN_VALUE

    fun resetAnimation() {
        fraction = 0f
        for (animation in runningAnimations) animation.setFraction(0f)
    }

    fun seekTo(fraction: Float) {
        this.fraction = fraction
        for (animation in runningAnimations) animation.setFraction(fraction)
    }

    /** Plays from [fraction] to 1 for a state machine passing its continuation: null when done, or COROUTINE_SUSPENDED. */
    fun runAnimations(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            FloatAnimator.animate(fraction, 1f, (1f - fraction) * durationMs, Interpolator2.LINEAR) { value, _ -> seekTo(value) }
            null
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Produces frame times while animations run and the end is not reached. */
    suspend fun produceFrames() {
        while (runningAnimations.isNotEmpty() && fraction < 1f) {
            delay(FloatAnimator.FRAME_MS)
            frameTimeNanos = System.nanoTime()
        }
        frameTimeNanos = Long.MIN_VALUE
    }

    fun endAnimation() {
        currentState.value = targetState.value
        pendingTarget = null
        seekTo(0f)
    }
}
