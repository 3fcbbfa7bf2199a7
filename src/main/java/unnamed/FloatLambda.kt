package unnamed

import kotlin.jvm.internal.Ref

/** Frame callback of an offset animation (kind 1): drags [scope] to each frame's value and keeps it in [lastValue]. */
class FloatLambda(private val scope: CoroutineScopeRef, private val lastValue: Ref.FloatRef, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        check(kind == 1) { "Unknown frame callback kind $kind" }
        scope.dragTo(value)
        lastValue.element = value
    }
}
