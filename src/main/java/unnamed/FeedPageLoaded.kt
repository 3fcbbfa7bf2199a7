package unnamed

/** A page load that ended without error; hasItems is false for an empty page or a skipped load. */
data class FeedPageLoaded(@JvmField val hasItems: Boolean) : FeedPageResult
