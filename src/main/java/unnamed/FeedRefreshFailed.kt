package unnamed

/** A background feed-cache refresh whose fetch or write failed with error. */
data class FeedRefreshFailed(@JvmField val error: Exception)
