package unnamed

/** The feed is loading and has no items to show yet. */
object FeedLoading : FeedState {
    override fun toString(): String = "FeedLoading"
}
