package unnamed

/** A background feed-cache refresh that did not run because refreshing is disabled. */
object FeedRefreshSkipped {
    override fun toString(): String = "FeedRefreshSkipped"
}
