/*
 * Converts between Gson trees and feed items. read picks the item type from "type", or from "kind"
 * when "type" is absent, and builds the wire model with helpers that throw SerializationException
 * on a wrong shape. write turns shown items back into the same shape. A categories row is passed
 * through FeedHorizontalCategoriesListSerializer as JSON text under CATEGORIES_JSON, so keys it
 * does not declare are ignored. serializer connects both directions to JsonFormat's tree decoder
 * and encoder.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes the items of a feed answer. Each item is an object whose "type" (and "kind",
 * the same value) is singleCard, bannerCard, carousel or horizontalCategoriesList; a card is
 * {id, app_id, title, subtitle, image_url, link, age_rating, installation}, a header {title, subtitle|caption},
 * a banner {image_url, link}. A malformed item throws SerializationException.
 */
object FeedItemSerializers {
    /** Reads a categories row through its own serializer, past the wire keys it does not declare ("type", a category's "id"). */
    private val CATEGORIES_JSON = JsonFormat(ignoreUnknownKeys = true)

    /** The serializer of one wire item (JsonFormat only). */
    @JvmField
    val serializer: KSerializer<FeedItemType> = object : KSerializer<FeedItemType> {
        // The descriptor serves only as a name. Values are read and written as whole JSON trees,
        // not as strings.
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FeedItem", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): FeedItemType =
            read((decoder as? JsonFormat.TreeDecoder ?: throw SerializationException("Feed items are read from JSON only")).decodeJsonElement())

        override fun serialize(encoder: Encoder, value: FeedItemType) {
            // Wire items that map to nothing, such as FeedItemTypeE and FeedItemTypeZ, cannot be
            // written. Every other item is written in its shown form through write().
            val mapped = value.toFeedItem().item ?: throw SerializationException("$value is not written")
            (encoder as? JsonFormat.TreeEncoder ?: throw SerializationException("Feed items are written as JSON only")).encodeJsonElement(write(mapped))
        }
    }

    @JvmStatic
    fun read(element: JsonElement): FeedItemType {
        val obj = element as? JsonObject ?: throw SerializationException("Feed item is not an object: $element")
        // "type" wins over "kind". For example, {"kind":"carousel"} with no "type" is read as a
        // carousel. With neither key the item becomes FeedItemTypeZ rather than an error.
        val type = string(obj, "type") ?: string(obj, "kind") ?: return FeedItemTypeZ
        // A type string outside the four known ones becomes FeedItemTypeE. The header is always
        // optional: an absent key yields null.
        return when (type) {
            "singleCard" -> FeedItemTypeA(header(obj.get("header")), card(required(obj, "card")))
            "bannerCard" -> {
                // A missing or null banner fails in required(), and a non-object banner fails
                // here.
                val banner = required(obj, "banner") as? JsonObject ?: throw SerializationException("banner is not an object")
                FeedItemTypeB(header(obj.get("header")), FeedBanner(string(banner, "image_url"), string(banner, "link")), card(required(obj, "card")))
            }
            "carousel" -> {
                val cards = required(obj, "cards") as? JsonArray ?: throw SerializationException("cards is not an array")
                // A single unreadable card fails the whole carousel item.
                FeedItemTypeC(header(obj.get("header")), cards.map { card(it) })
            }
            "horizontalCategoriesList" ->
                FeedItemTypeD(CATEGORIES_JSON.decodeFromString(FeedHorizontalCategoriesListSerializer.INSTANCE, obj.toString()) as FeedHorizontalCategoriesList)
            else -> FeedItemTypeE(type)
        }
    }

    /** The wire form of a shown feed item (what read() maps back to the same item). */
    @JvmStatic
    fun write(item: FeedItem): JsonElement {
        val obj = JsonObject()
        // Both "type" and "kind" are written, so read accepts the result whichever key it checks.
        // A null header adds no key, and Gson stores a null title or subtitle as JSON null, which
        // read turns back into null.
        fun typed(type: String, header: FeedHeader?) {
            obj.addProperty("type", type)
            obj.addProperty("kind", type)
            if (header != null) obj.add("header", JsonObject().also { it.addProperty("title", header.title); it.addProperty("subtitle", header.subtitle) })
        }
        // Categories rows return early from their branch. Every other branch fills the shared obj
        // that is returned at the end.
        when (item) {
            is SingleCardItem -> { typed("singleCard", item.header); obj.add("card", cardJson(item.id, item.title, item.subtitle, item.imageUrl, item.link, item.installation)) }
            is BannerCardItem -> {
                typed("bannerCard", item.header)
                obj.add("banner", JsonObject().also { it.addProperty("image_url", item.banner.imageUrl); it.addProperty("link", item.banner.link) })
                obj.add("card", cardJson(item.id, item.title, item.subtitle, item.imageUrl, item.link, item.installation))
            }
            is CarouselItem -> {
                typed("carousel", item.header)
                obj.add("cards", JsonArray().also { a -> item.cards.forEach { a.add(cardJson(it.id, it.title, it.subtitle, it.imageUrl, it.link, it.installation)) } })
            }
            is FeedHorizontalCategoriesList -> return (JsonParser.parseString(CATEGORIES_JSON.encodeToString(FeedHorizontalCategoriesListSerializer.INSTANCE, item)) as JsonObject)
                .also { it.addProperty("type", "horizontalCategoriesList"); it.addProperty("kind", item.kind) }
            else -> throw SerializationException("Feed item ${item.javaClass.simpleName} is not written")
        }
        return obj
    }

    /**
     * app_id and age_rating are not written, so read() gives null for both. The installation text
     * is parsed back into a tree, so read() gets the same JSON text again from toString().
     */
    private fun cardJson(id: String, title: String?, subtitle: String?, imageUrl: String?, link: String?, installation: String?): JsonObject =
        JsonObject().also {
            // Installation text that is not valid JSON makes Gson's parser throw.
            if (installation != null) it.add("installation", JsonParser.parseString(installation))
            it.addProperty("id", id)
            it.addProperty("title", title)
            it.addProperty("subtitle", subtitle)
            it.addProperty("image_url", imageUrl)
            it.addProperty("link", link)
        }

    /**
     * An absent key and an explicit JSON null both count as missing.
     */
    private fun required(obj: JsonObject, key: String): JsonElement =
        obj.get(key)?.takeUnless { it.isJsonNull } ?: throw SerializationException("Feed item lacks \"$key\"")

    private fun string(obj: JsonObject, key: String): String? {
        val value = obj.get(key) ?: return null
        if (value is JsonNull) return null
        // Objects and arrays are rejected. Numbers and booleans come back as their text, so "id":
        // 42 gives "42".
        if (!value.isJsonPrimitive) throw SerializationException("\"$key\" is not a value")
        return value.asString
    }

    private fun header(element: JsonElement?): FeedHeader? {
        if (element == null || element.isJsonNull) return null
        val obj = element as? JsonObject ?: throw SerializationException("header is not an object")
        // "subtitle" is preferred, and "caption" is used only when subtitle is absent or null. For
        // example, {"title":"A","caption":"B"} becomes FeedHeader("A", "B").
        return FeedHeader(string(obj, "title"), string(obj, "subtitle") ?: string(obj, "caption"))
    }

    private fun card(element: JsonElement): FeedCardResponse {
        val obj = element as? JsonObject ?: throw SerializationException("card is not an object")
        // asInt also accepts numeric text, so "12" gives 12. Text such as "12+" fails asInt and is
        // rethrown as SerializationException.
        val age = obj.get("age_rating")
        // A missing "id" rejects the card. The installation object is kept only as its JSON text.
        return FeedCardResponse(
            string(obj, "id") ?: throw SerializationException("card lacks \"id\""),
            string(obj, "app_id"),
            string(obj, "title"),
            string(obj, "subtitle"),
            string(obj, "image_url"),
            string(obj, "link"),
            if (age == null || age.isJsonNull) null else try { age.asInt } catch (e: RuntimeException) { throw SerializationException("age_rating is not a number", e) },
            obj.get("installation")?.takeUnless { it.isJsonNull }?.toString(),
        )
    }
}
