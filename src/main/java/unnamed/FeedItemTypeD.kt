package unnamed

/**
 * Wire item "horizontalCategoriesList": a header {title, caption} and category entries {id, title}.
 * Not shown by the card feeds (mapped to no item).
 */
data class FeedItemTypeD(@JvmField val header: FeedHeader?, @JvmField val categories: List<kotlin.Pair<String, String?>>) : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem = MappedFeedItem(null)
}
