package unnamed

/** How an animation runs: its length in milliseconds and its easing (Compose's tween spec). */
class MotionSpec(@JvmField val durationMs: Int, @JvmField val easing: Interpolator2)

/** The default spec: 300 ms, linear. */
fun animationSpec(): MotionSpec = MotionSpec(300, Interpolator2.LINEAR)
