package unnamed

import kotlinx.coroutines.flow.Flow

/** Listens to [events] for as long as its job runs; each event is passed to [onEvent]. */
abstract class EventListenerOwner(@JvmField val events: Flow<Any?>) {
    abstract fun onEvent(event: Any?)
}
