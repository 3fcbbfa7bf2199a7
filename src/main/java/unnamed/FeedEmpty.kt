package unnamed

/** The feed loaded and has no items. */
object FeedEmpty : FeedState {
    override fun toString(): String = "FeedEmpty"
}
