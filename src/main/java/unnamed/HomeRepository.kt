/*
 * Turns the support service's JSON into the SDK's home and conversation models. loadHome and
 * loadConversations each send one GET through ApiClient and parse the body in its callback; both
 * use readConversations, which builds each conversation part by part and turns its blocks into
 * Blocks through readBlock. The loads only return their result: neither writes state or
 * conversations, and addConversations is the only method here that changes a flow.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.HomeV2Response
import io.intercom.android.sdk.m5.home.data.Link
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import io.intercom.android.sdk.models.PoweredBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the messenger home from the support service (GET v1/support/home, its cards: recent conversations, tickets and
 * external links, and its "powered by" badge; GET
 * v1/support/conversations, the user's conversations). [state] holds what the home shows;
 * [conversations] every conversation seen, newest copy of each.
 */
class HomeRepository(
    private val api: ApiClient,
) {
    /**
     * Both results start null, and no method in this class writes this flow.
     */
    val state = MutableStateFlow(HomeUiState(null, null, ""))
    val conversations = MutableStateFlow<List<Conversation>>(emptyList())

    suspend fun loadHome(): ApiResult<HomeV2Response> =
        api.get(ApiRequest("v1/support/home")) { text ->
            val home = JsonParser.parseString(text).asJsonObject
            val cards = home.getAsJsonArray("cards")
            // The response gets the cards that were kept and a PoweredBy, which is null when
            // "powered_by" is absent.
            HomeV2Response(
                cards.map { it.asJsonObject }.mapNotNull {
                    // Any type other than these three gives null, and mapNotNull drops it, so four
                    // cards with one unknown type give three cards in their JSON order.
                    when (it.get("type").asString) {
                        "recent_conversations" -> HomeCards.HomeRecentConversationData(readConversations(it.getAsJsonArray("conversations")))
                        "recent_tickets" -> HomeCards.HomeRecentTicketsData(it.getAsJsonArray("tickets").map { t -> t.asJsonObject.get("id").asString })
                        "external_links" -> HomeCards.HomeExternalLinksData(
                            it.getAsJsonArray("links").map { l -> Link(l.asJsonObject.get("title").asString, l.asJsonObject.get("url").asString) },
                        )
                        else -> null
                    }
                },
                home.getAsJsonObject("powered_by")?.let { PoweredBy(it.get("link_url").asString) },
            )
        }

    suspend fun loadConversations(): ApiResult<List<Conversation>> =
        api.get(ApiRequest("v1/support/conversations")) { text ->
            readConversations(JsonParser.parseString(text).asJsonObject.getAsJsonArray("conversations"))
        }

    /** Adds [list] to [conversations], replacing older copies of the same ids. */
    fun addConversations(list: List<Conversation>) {
        // For old [a, b] and list [b2, c], where b2 has b's id, the result is [a, b2, c]: new
        // copies go at the end in list's order. Two entries in list with the same id are both
        // kept.
        conversations.update { old -> old.filter { o -> list.none { it.id == o.id } } + list }
    }

    /** A message block: its HTML text, an image's url, and an attachment list's files as BlockAttachments. */
    private fun readBlock(json: JsonObject): Block =
        Block.Builder().withType(json.get("type").asString).withText(json.get("text")?.asString).withUrl(json.get("url")?.asString).withAttachments(
            json.getAsJsonArray("attachments")?.map { element ->
                val file = element.asJsonObject
                // Every attachment gets 0L as its last argument; its size comes from "size" as a
                // long.
                BlockAttachment(file.get("name").asString, file.get("url").asString, file.get("content_type").asString, file.get("size").asLong, 0L)
            } ?: emptyList<BlockAttachment>(),
        ).build()

    private fun readConversations(array: JsonArray): List<Conversation> =
        array.map { element ->
            val json = element.asJsonObject
            // The conversation gets only its id here. Its parts are added afterwards in JSON order
            // to the list that parts() returns.
            Conversation(json.get("id").asString, null, null).also { conversation ->
                json.getAsJsonArray("parts").forEach { p ->
                    val part = p.asJsonObject
                    val author = Participant(part.get("author").asString, null, false)
                    // Each part points back to its conversation, and a part without "blocks" gets
                    // an empty block list.
                    conversation.parts().add(Part(part.get("id").asString, part.get("created_at").asLong, author, conversation)
                        .withBlocks(part.getAsJsonArray("blocks")?.map { readBlock(it.asJsonObject) } ?: emptyList()))
                }
            }
        }
}
