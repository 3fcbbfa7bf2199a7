package unnamed

/**
 * What a feed shows: FeedLoading (nothing yet), FeedEmpty (loaded, no items) or FeedContent.
 */
sealed interface FeedState
