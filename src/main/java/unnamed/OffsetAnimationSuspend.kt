/*
 * Moves an OffsetControllerSource to targetValue at a given fraction and then runs its animations.
 * When the target differs from currentValue, the animation is reset, the animatable is retargeted
 * with play time 0, targetState is set and the fraction is applied. When they are equal, only
 * pendingTarget is cleared. In that case the block returns at once if the current state already
 * equals the target. Otherwise seekTo is applied and a producer is launched if animations are
 * running. endAnimation runs after runAnimations returns, whether or not it suspended.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAnimationSuspend(
    @JvmField val targetValue: Any?,
    @JvmField val currentValue: Any?,
    @JvmField val controller: OffsetControllerSource,
    @JvmField val animatable: OffsetAnimatable,
    @JvmField val fraction: Float,
    completion: Continuation2?
) : CoroutineImpl(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label: Int = 0
    @JvmField var scopeHolder: Any? = null

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val lambda = OffsetAnimationSuspend(targetValue, currentValue, controller, animatable, fraction, completion)
        lambda.scopeHolder = value
        return lambda
    }

    override fun invokeSuspend(value: Any?): Any? {
        val source = controller

        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(value)
                val scope = scopeHolder as CoroutineScope2

                val target = targetValue
                val current = currentValue

                if (!Equality.areEqual(target, current)) {
                    // Only a new target resets the animation. An equal target keeps whatever is
                    // already in progress.
                    source.resetAnimation()
                } else {
                    source.pendingTarget = null
                    // This early return skips seekTo, runAnimations and endAnimation entirely, so
                    // nothing on the controller changes apart from pendingTarget.
                    if (Equality.areEqual(source.currentState.value, target)) return Unit
                }

                // This repeats the check above: true here means the early return did not happen
                // because the current state still differs from the target.
                val sameTarget = Equality.areEqual(target, current)
                val seekFraction = fraction
                if (!sameTarget) {
                    val anim = animatable
                    anim.updateTarget(target)
                    anim.setPlayTimeNanos(0L)
                    source.targetState.value = target
                    anim.setFraction(seekFraction)
                }

                // seekTo runs on both paths, so an unchanged target is still seeked to the given
                // fraction.
                source.seekTo(seekFraction)

                if (source.runningAnimations.isNotEmpty()) {
                    CoroutineLauncher.launch(scope, null, null, OffsetProducerAction(0, null, source), 3)
                } else {
                    // With no running animations, no producer is launched, and frameTimeNanos is
                    // set to Long.MIN_VALUE instead.
                    source.frameTimeNanos = Long.MIN_VALUE
                }

                label = 1
                if (source.runAnimations(this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                CoroutineUtils.throwOnFailure(value)
            }
            else -> {
                ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // This line is reached both when runAnimations returns without suspending at label 0 and
        // after a resumption at label 1.
        source.endAnimation()
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope2, completion as Continuation2) as OffsetAnimationSuspend).invokeSuspend(Unit)
    }
}
