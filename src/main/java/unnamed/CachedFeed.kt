package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The first page of a feed as kept on disk, with what it was loaded for (account, profile, locale,
 * app) and when; version is the format of the file (4), other versions are not served.
 */
data class CachedFeed(
    @JvmField val accountId: String,
    @JvmField val profileId: String,
    @JvmField val locale: String,
    @JvmField val appId: String,
    @JvmField val savedAt: Long,
    @JvmField val page: FeedPage,
    @JvmField val version: Int = 4,
) {
    /** The file's text: the fields above and the page in the feed API's shape. */
    fun encode(): String {
        val obj = JsonObject()
        obj.addProperty("version", version)
        obj.addProperty("account_id", accountId)
        obj.addProperty("profile_id", profileId)
        obj.addProperty("locale", locale)
        obj.addProperty("app_id", appId)
        obj.addProperty("saved_at", savedAt)
        obj.add("page", JsonParser.parseString(JsonFormat.Default.encodeToString(FeedPage.serializer(), page)))
        return obj.toString()
    }

    companion object {
        /** Reads a cache file's text; null (logged) when it cannot be read. */
        @JvmStatic
        fun decode(text: String): CachedFeed? =
            try {
                val obj = JsonParser.parseString(text).asJsonObject
                CachedFeed(
                    obj.get("account_id").asString,
                    obj.get("profile_id").asString,
                    obj.get("locale").asString,
                    obj.get("app_id").asString,
                    obj.get("saved_at").asLong,
                    JsonFormat.Default.decodeFromString(FeedPage.serializer(), obj.get("page").toString()),
                    obj.get("version").asInt,
                )
            } catch (e: Exception) {
                SdkLogger.log(LogLevel.WARNING, "CachingFeedDataSource") { "Unreadable feed cache: ${e.message}" }
                null
            }
    }
}
