package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A request shown while active; [completion] completes when it is answered. */
class PendingRequest(@JvmField val payload: Any?) {
    @JvmField
    val completion = CompletableDeferred<Any?>()
}
