package unnamed

/**
 * One item of a feed answer as it comes over the wire, told apart by its "type" key; toFeedItem()
 * maps it to what the feed shows (null for items that are not shown).
 */
sealed class FeedItemType {
    abstract fun toFeedItem(): MappedFeedItem
}
