package unnamed

/**
 * Wire item "horizontalCategoriesList", as its serializer (FeedHorizontalCategoriesListSerializer)
 * reads it: a header and the categories; the card feeds show it as a row of categories.
 */
data class FeedItemTypeD(@JvmField val list: FeedHorizontalCategoriesList) : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem = MappedFeedItem(list)
}
