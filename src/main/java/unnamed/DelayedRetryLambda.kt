package unnamed

import kotlinx.coroutines.CoroutineScope

/** Scrolls [owner] back to the start, animated with the default spec (variant 0) or immediately (otherwise). */
class DelayedRetryLambda(
    private val variant: Int,
    private val owner: ScrollOwner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Scrolling by the negated current value lands on zero, e.g. at 120 it scrolls by
            // -120.
            0 -> AnimationRunner.animateScrollBy(owner, 0 - owner.animation.value, animationSpec())
            else -> AnimationRunner.scrollBy(owner, 0 - owner.animation.value)
        }
    }
}
