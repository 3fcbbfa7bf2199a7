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
    /** The app cards of this page (see FeedMapper.items). */
    fun toCards(): List<SingleCardItem> = FeedMapper.items(this)

    /**
     * The install metadata that this page's cards carry, for the DataStore; a card without it, or
     * whose metadata cannot be read, adds nothing.
     */
    fun toStoreEntries(): List<AppInstallationMetadata> = toCards().mapNotNull { card ->
        try {
            card.installation?.let { STORE_JSON.decode(AppInstallationMetadataSerializer.INSTANCE, it) as AppInstallationMetadata }
        } catch (e: kotlinx.serialization.SerializationException) {
            null
        }
    }

    companion object {
        private val STORE_JSON = JsonFormat(ignoreUnknownKeys = true)

        /** Reads and writes a page as the feed API sends it ({"items": [...], "next_cursor": ...}). */
        @JvmStatic
        fun serializer(): kotlinx.serialization.KSerializer<FeedPage> = FeedPageSerializer
    }

    override fun toString(): String = "FeedPage(items=${items.size}, nextCursor=$nextCursor, hasParsingErrors=$hasParsingErrors)"
}
