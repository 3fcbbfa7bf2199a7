package unnamed

/** A background feed-cache refresh that fetched itemCount items and cached cachedCount of them. */
data class FeedRefreshed(@JvmField val itemCount: Int, @JvmField val cachedCount: Int)
