package unnamed

/** Animating a float from a start to a target value (Compose's animate): [block] gets each frame's value and velocity. */
object SuspendAnimations {
    suspend fun animate(initialValue: Float, targetValue: Float, spec: MotionSpec, block: (Float, Float) -> Unit) =
        FloatAnimator.animate(initialValue, targetValue, spec.durationMs.toFloat(), spec.easing, block)
}
