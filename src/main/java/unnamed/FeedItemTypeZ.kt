package unnamed

/** A wire item without a "type" key; it is not shown. */
object FeedItemTypeZ : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem = MappedFeedItem(null)

    override fun toString(): String = "FeedItemTypeZ"
}
