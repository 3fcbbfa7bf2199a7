package unnamed

import com.welbelor.store.core.feedprovider.FeedLoadException
import java.net.URLEncoder

/** The store's search request (v1/search): a page of the apps that the backend finds for a query. */
class SearchApi(private val client: ApiClient) {
    /** Asks for query with its source (e.g. "search_browse", or none) and the session's attributes as parameters. */
    suspend fun search(query: String, source: String?, params: Map<String, String>): FeedPage {
        val path = buildString {
            append("v1/search?query=").append(encode(query))
            source?.let { append("&source=").append(encode(it)) }
            params.forEach { (name, value) -> append('&').append(encode(name)).append('=').append(encode(value)) }
        }
        return when (val result = client.get(ApiRequest(path = path), FeedPage.serializer())) {
            is ApiSuccess -> result.value
            is ApiError -> throw FeedLoadException(result.error)
        }
    }

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
