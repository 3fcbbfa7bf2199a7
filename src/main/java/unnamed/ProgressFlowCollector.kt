package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An animatable float (a progress fraction): [animateTo] moves it to a target. The stand-in
 * animation settles at once, as the other animations here do.
 */
class ProgressFlowCollector(initial: Float) {
    @JvmField
    val value = MutableStateFlow(initial)

    companion object {
        /** Animates [animatable] to [target]; [spec], [velocity] and [mask] are the call's defaults. */
        @JvmStatic
        fun animateTo(animatable: ProgressFlowCollector, target: Float, spec: Any?, velocity: Any?, completion: Any?, mask: Int): Any? {
            animatable.value.value = target
            return Unit
        }
    }
}
