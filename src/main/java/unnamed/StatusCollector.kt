package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Passes each collected status to [observer]; [kind] is the caller's variant number. */
class StatusCollector(private val observer: StatusObserver, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        observer.onStatus(value)
    }
}
