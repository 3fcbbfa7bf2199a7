package unnamed

import kotlinx.coroutines.CompletableDeferred

/** One showing of the floating text toolbar; [closed] completes when the toolbar goes away. */
class ToolbarSession {
    @JvmField
    val closed = CompletableDeferred<Unit>()

    fun close() {
        closed.complete(Unit)
    }
}
