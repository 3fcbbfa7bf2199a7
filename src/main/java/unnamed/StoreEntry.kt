package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One queued update of a DataStoreImpl: the transform to apply to the current value and the
 * deferred that receives the value it produced (or its failure).
 */
class StoreEntry(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val ack: CompletableDeferred<Any?> = CompletableDeferred()
)
