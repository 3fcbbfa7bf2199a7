package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder

/**
 * The help center's article search on the support service (GET v1/support/help_center/search):
 * the articles found for a phrase come back as a collection whose id is the phrase, so the
 * article list (loadArticleList, entry point "search_browse") shows them. The user's
 * attributes go along as query parameters.
 */
class HelpCenterSearchApi(private val api: ApiClient) : HelpCenterApi {
    override suspend fun fetchCollection(collectionId: String, attributes: Map<String, String>): FetchResult {
        val query = StringBuilder("v1/support/help_center/search?phrase=").append(URLEncoder.encode(collectionId, "UTF-8"))
        for ((name, value) in attributes) {
            query.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
        }
        val result = api.get(ApiRequest(query.toString())) { text -> readCollection(JsonParser.parseString(text).asJsonObject) }
        return when (result) {
            is ApiSuccess -> FetchSuccess(result.value)
            is ApiError -> when (val error = result.error) {
                is FeedError.Http -> HttpFailure(error.code)
                is FeedError.Connection -> RetryableFailure(error.cause)
                is FeedError.Parsing -> GenericFailure(error.cause)
                is FeedError.Unknown -> GenericFailure(error.cause)
            }
        }
    }

    private fun readCollection(json: JsonObject): HelpCenterCollection {
        val articles = json.getAsJsonArray("articles").map { it.asJsonObject }.map {
            CollectionArticle(it.get("id").asString, it.get("title").asString, it.get("summary")?.asString ?: "",
                it.get("views")?.asInt ?: 0, it.get("reactions")?.asInt ?: 0)
        }
        return HelpCenterCollection(json.get("id").asString, json.get("title").asString, json.get("description")?.asString ?: "",
            json.get("article_count")?.asInt ?: articles.size, null, emptyList(), articles)
    }
}
