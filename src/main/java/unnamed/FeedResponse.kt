package unnamed

/**
 * A feed answer as read from the wire (items, next_cursor): the items that could be read, the next
 * cursor, and whether some items were dropped because they could not be read.
 */
class FeedResponse(
    @JvmField val items: List<FeedItemType>,
    @JvmField val nextCursor: String?,
    @JvmField val hasParsingErrors: Boolean,
) {
    companion object {
        /** Reads the wire items of an answer, unmapped (JsonFormat only; answers are never written). */
        @JvmStatic
        fun serializer(): kotlinx.serialization.KSerializer<FeedResponse> = object : kotlinx.serialization.KSerializer<FeedResponse> {
            override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("PocFeed", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

            override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FeedResponse = FeedPageSerializer.readResponse(decoder)

            override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: FeedResponse): Unit =
                throw IllegalStateException("PocFeed is a wire model; the cache stores FeedPage instead")
        }
    }

    override fun toString(): String = "FeedResponse(items=${items.size}, nextCursor=$nextCursor, hasParsingErrors=$hasParsingErrors)"
}
