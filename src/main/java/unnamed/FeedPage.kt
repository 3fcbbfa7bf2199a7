package unnamed

/**
 * One page of a feed: its items in order, the cursor of the next page (null on the last page) and
 * whether some items of the answer could not be read and were left out (such a page is shown but
 * never cached).
 */
class FeedPage(
    @JvmField val nextCursor: String?,
    @JvmField val items: List<FeedItem>,
    @JvmField val hasParsingErrors: Boolean,
) {
    override fun toString(): String = "FeedPage(items=${items.size}, nextCursor=$nextCursor, hasParsingErrors=$hasParsingErrors)"
}
