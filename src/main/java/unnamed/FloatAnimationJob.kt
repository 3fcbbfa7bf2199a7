/*
 * Animates a float offset from the host's current offset toward the position the anchors give for
 * the target model, over the job's duration and with its interpolator. invoke stores its arguments
 * in lateinit fields and then calls run, so run depends on invoke having set them first.
 */
package unnamed

import kotlin.jvm.internal.Ref.FloatRef

class FloatAnimationJob(
    private val host: HostContext,
    private val duration: Float,
    private val interpolator: Interpolator2
) {
    private lateinit var scope: CoroutineScopeRef
    private lateinit var sizeCalculator: HostContext.Anchors
    private lateinit var model: SheetValue

    suspend operator fun invoke(
        scope: CoroutineScopeRef,
        sizeCalculator: HostContext.Anchors,
        model: SheetValue
    ) {
        this.scope = scope
        this.sizeCalculator = sizeCalculator
        this.model = model
        run()
    }

    private suspend fun run() {
        val scope = scope
        val target = sizeCalculator.positionOf(model)
        // A target that is not a number means no animation is started.
        if (!target.isNaN()) {
            // The last value starts at the start offset and is passed to the frame callback.
            val lastValue = FloatRef()
            val owner = host
            // A current offset that is not a number starts the animation at 0
            val start = if (owner.state.offset.current().isNaN()) 0.0f else owner.state.offset.current()
            lastValue.element = start
            val onFrame = FloatLambda(scope, lastValue, 1)
            FloatAnimator.animate(start, target, duration, interpolator, onFrame)
        }
    }
}
