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

    /** The wire items of an answer, the next cursor and whether some items were dropped. */
    @JvmStatic
    fun readResponse(decoder: Decoder): FeedResponse {
        val tree = (decoder as? JsonFormat.TreeDecoder ?: throw SerializationException("Feed pages are read from JSON only")).decodeJsonElement()
        val root = tree as? JsonObject ?: throw SerializationException("Feed answer is not an object: $tree")
        var error = false
        val raw = root.get("items")
        val list: List<JsonElement> = when {
            raw is JsonArray -> raw.toList()
            raw == null -> emptyList()
            else -> {
                error = true
                SdkLogger.log(LogLevel.WARNING, "PocFeedMapper") { "\"items\" is not an array: $raw" }
                emptyList()
            }
        }
        val items = ArrayList<FeedItemType>()
        for (element in list) {
            try {
                items.add(FeedItemSerializers.read(element))
            } catch (e: Exception) {
                SdkLogger.log(LogLevel.WARNING, "PocFeedMapper") { "Feed item left out: ${e.message}" }
                error = true
            }
        }
        val next = root.get("next_cursor")
        val cursor = if (next != null && next.isJsonPrimitive) next.asString else null
        return FeedResponse(items, cursor, error)
    }
}
