package unnamed

import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs a float animation one frame every [FRAME_MS] ms, calling back each frame's value and velocity (per second). */
object FloatAnimator {
    const val FRAME_MS = 16L

    suspend fun animate(from: Float, to: Float, durationMs: Float, easing: Interpolator2, onFrame: (Float, Float) -> Unit) {
        val frames = max(1, (durationMs / FRAME_MS).roundToInt())
        var last = from
        for (i in 1..frames) {
            delay(FRAME_MS)
            val value = from + (to - from) * easing.transform(i.toFloat() / frames)
            onFrame(value, (value - last) * 1000f / FRAME_MS)
            last = value
        }
    }
}

/** Animates [holder]'s value from [from] to [to] with the default spec, calling [onFrame] after each frame. */
suspend fun animateValue(from: Float, to: Float, holder: MutableStateFlow<Float>, onFrame: (Float, Float) -> Unit) {
    val spec = animationSpec()
    SuspendAnimations.animate(from, to, spec) { value, velocity ->
        holder.value = value
        onFrame(value, velocity)
    }
}
