package unnamed

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/** Moves a clock dial's pointer to a touch point (the time picker's selector moves). */
object ClockDial {
    private val STEP = (2 * PI / 12).toFloat()

    /** Puts [pointer] on the inner ring when (x, y) is within [radius] of [center], else on the outer one. */
    fun snapPointerTo(pointer: DialPointer, x: Float, y: Float, radius: Float, center: PointerPosition) {
        pointer.inner = hypot(x - center.x, y - center.y) < radius
    }

    /** Animates [pointer] to the angle of a tap at (x, y), rounded to the nearest hour mark when [snap]. */
    suspend fun animatePointerTo(pointer: DialPointer, x: Float, y: Float, radius: Float, snap: Boolean, center: PointerPosition, spec: MotionSpec) {
        var angle = atan2(y - center.y, x - center.x) - (PI / 2).toFloat()
        if (angle < 0) angle += (2 * PI).toFloat()
        if (snap) angle = (angle / STEP).roundToInt() * STEP
        snapPointerTo(pointer, x, y, radius, center)
        pointer.movePointerTo(angle, userInput = true, spec = spec)
    }
}
