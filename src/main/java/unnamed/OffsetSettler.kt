package unnamed

/** An offset that settles by animating: [animateBy] moves [value] by a delta frame by frame. */
class OffsetSettler(var value: Float = 0f) {
    suspend fun animateBy(delta: Float, spec: MotionSpec) {
        SuspendAnimations.animate(value, value + delta, spec) { v, _ -> value = v }
    }
}
