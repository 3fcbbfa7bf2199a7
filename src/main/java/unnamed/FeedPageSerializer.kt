package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a feed answer {"items": [...], "next_cursor": ...} in one pass (JsonFormat only). A
 * missing "items" gives an empty feed; a wrong-typed "items" or an item that cannot be read is
 * logged, left out and flags the answer (hasParsingErrors), while the other items still count.
 * A FeedPage is written back in the same shape (the cache stores pages so).
 */
object FeedPageSerializer : KSerializer<FeedPage> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FeedPage", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FeedPage {
        val response = readResponse(decoder)
        val items = response.items.mapNotNull { it.toFeedItem().item }
        return FeedPage(response.nextCursor, items, response.hasParsingErrors)
    }

    override fun serialize(encoder: Encoder, value: FeedPage) {
        val root = JsonObject()
        root.add("items", JsonArray().also { a -> value.items.forEach { a.add(FeedItemSerializers.write(it)) } })
        root.addProperty("next_cursor", value.nextCursor)
        (encoder as? JsonFormat.TreeEncoder ?: throw SerializationException("Feed pages are written as JSON only")).encodeJsonElement(root)
    }

    /** The wire items of an answer, the next cursor and whether some items were dropped (PocFeedMapper reads them). */
    @JvmStatic
    fun readResponse(decoder: Decoder): FeedResponse = PocFeedMapper.INSTANCE.deserialize(decoder) as FeedResponse
}
