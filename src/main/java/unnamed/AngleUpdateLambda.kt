/*
 * Updates a dial pointer from a pointer offset. Variant 0 adds the offset to the view's stored
 * touch point, turns that point into an angle around the center, moves the pointer there and then
 * snaps it. Any other variant animates the pointer toward the offset coordinates instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.math.atan2

class AngleUpdateLambda(
    private val variant: Int,
    private val view: AngleView,
    private val offset: PointerPosition,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val center = view.center
                view.touchX = view.touchX + offset.x
                view.touchY = view.touchY + offset.y
                // Calculate angle from center to touch point
                val dx = view.touchX - center.value.x
                val dy = view.touchY - center.value.y
                // For dx = 10 and dy = 0, atan2 yields 0, so newAngle becomes −π/2, which the next
                // check wraps to 3π/2.
                var newAngle = atan2(dy, dx) - (Math.PI / 2).toFloat() // Subtract 90 degrees
                // Bring a negative angle into the 0..2π range
                if (newAngle < 0) newAngle += (2 * Math.PI).toFloat()
                view.pointer.movePointerTo(newAngle, userInput = false, spec = view.motionSpec)
                ClockDial.snapPointerTo(view.pointer, view.touchX, view.touchY, view.radius(), center.value)
            }
            else -> ClockDial.animatePointerTo(view.pointer, offset.x, offset.y, view.radius(), view.snapEnabled, view.center.value, view.motionSpec)
        }
    }
}
