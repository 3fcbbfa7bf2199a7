package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Frame callback of a progress animation: hands each frame's value to [collector] while [scope] is active. */
class ProgressFrameCallback(private val collector: ProgressSink, private val scope: CoroutineScope) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        if (scope.isActive) collector.emit(value)
    }
}
