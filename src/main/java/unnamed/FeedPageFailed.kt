package unnamed

/** A page load that failed with exception. */
data class FeedPageFailed(@JvmField val exception: Exception) : FeedPageResult
