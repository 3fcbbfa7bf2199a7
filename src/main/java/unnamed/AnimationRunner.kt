package unnamed

/** Scrolling a [ScrollOwner] by a distance: at once, or frame by frame as a [MotionSpec] says. */
object AnimationRunner {
    @JvmStatic
    fun scrollBy(owner: ScrollOwner, pixels: Float) {
        owner.animation.value += pixels
    }

    suspend fun animateScrollBy(owner: ScrollOwner, pixels: Float, spec: MotionSpec) {
        val from = owner.animation.value
        SuspendAnimations.animate(from, from + pixels, spec) { value, _ -> owner.animation.value = value }
    }
}
