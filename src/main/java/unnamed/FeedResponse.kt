package unnamed

/**
 * A feed answer as read from the wire (items, next_cursor): the items that could be read, the next
 * cursor, and whether some items were dropped because they could not be read.
 */
class FeedResponse(
    @JvmField val items: List<Any>,
    @JvmField val nextCursor: String?,
    @JvmField val hasParsingErrors: Boolean,
) {
    override fun toString(): String = "FeedResponse(items=${items.size}, nextCursor=$nextCursor, hasParsingErrors=$hasParsingErrors)"
}
