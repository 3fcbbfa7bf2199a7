package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events that readers collect as they come (a refresh or a retry asked for), the latest one kept until read. */
class EventFlow {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}
