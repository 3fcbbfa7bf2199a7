package unnamed

import kotlinx.coroutines.channels.Channel

/** An analytics destination's pipeline: the events to upload and the requests to flush them now. */
class EventPipeline {
    val events = Channel<Any>(Channel.UNLIMITED)
    val flushChannel = Channel<FlushEvent>(Channel.UNLIMITED)
}
