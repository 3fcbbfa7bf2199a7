package unnamed

/** The feed's items; isLoading is true while a further page is on its way. */
data class FeedContent(@JvmField val items: List<FeedItem>, @JvmField val isLoading: Boolean) : FeedState
