package unnamed

/**
 * Outcome of loading one feed page: FeedPageLoaded or FeedPageFailed.
 */
sealed interface FeedPageResult
