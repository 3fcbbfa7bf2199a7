package unnamed

/** The hand of a clock dial: its angle in radians (0 at twelve, clockwise) and whether it is on the inner ring. */
class DialPointer {
    var angle = 0f
        private set
    var inner = false

    /** Points at [angle]: at once while following a drag, animated by [spec] on a user's tap ([userInput]). */
    suspend fun movePointerTo(angle: Float, userInput: Boolean, spec: MotionSpec) {
        if (!userInput) {
            this.angle = angle
            return
        }
        SuspendAnimations.animate(this.angle, angle, spec) { value, _ -> this.angle = value }
    }
}
