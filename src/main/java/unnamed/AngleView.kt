package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A clock dial being touched (the time picker's dial): its [center], the touch point dragged so
 * far, its [pointer], how the pointer animates ([motionSpec]), the inner ring's radius and
 * whether a tap snaps to the nearest hour mark.
 */
class AngleView(
    @JvmField val center: MutableStateFlow<PointerPosition>,
    @JvmField val pointer: DialPointer,
    @JvmField val motionSpec: MotionSpec,
    private val innerRadius: Float,
    @JvmField val snapEnabled: Boolean,
) {
    var touchX = 0f
    var touchY = 0f

    fun radius(): Float = innerRadius
}
