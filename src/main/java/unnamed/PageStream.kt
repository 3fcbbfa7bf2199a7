package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * One generation of a paged list as its readers get it: the page events, where a refresh and an
 * access hint go, and the event to show before the first one (cachedEvent, null for none).
 */
class PageStream(
    @JvmField val events: Flow<Any?>,
    @JvmField val refreshReceiver: RefreshReceiver,
    @JvmField val hintReceiver: HintReceiver,
    @JvmField val cachedEvent: () -> Any?,
)
