package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * Watches two sources at once: the value it reads from its own state ([read], observed as
 * snapshots) and the values it [produce]s; every item of the two, merged, goes to [onItem].
 */
abstract class CombinedFlowObserver {
    abstract fun read(): Any?

    abstract suspend fun produce(scope: ProducerScope<Any?>)

    abstract fun onItem(item: Any?)
}
