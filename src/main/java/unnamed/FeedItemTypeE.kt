package unnamed

/** A wire item of a type this app version does not know ("type" names it); it is not shown. */
data class FeedItemTypeE(@JvmField val type: String) : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem = MappedFeedItem(null)
}
