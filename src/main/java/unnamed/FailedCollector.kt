package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that has already failed: whatever reaches it, it throws its error instead. */
class FailedCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
