package unnamed

import java.util.concurrent.CancellationException

class FeedCacheRefresher(
    private val feedApi: FeedApi,
    private val cacheWriter: FeedCacheWriter,
    private val isEnabled: w00
) {
    /**
     * Returns FeedRefreshed, FeedRefreshFailed or FeedRefreshSkipped, so fetch and write errors
     * never reach the caller.
     */
    suspend fun refresh(): Any? {
        if (isEnabled.a() as Boolean) {
            try {
                val result = feedApi.fetchFeed(20) as FeedPage
                val items = FeedCacheMapper.toCacheItems(result)
                cacheWriter.write(items)
                Logger.log(LogLevel.INFO, "FeedCacheRefresher") { "Feed cache refreshed: ${result.items.size} items, ${items.size} cached" }
                return FeedRefreshed(result.items.size, items.size)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.log(LogLevel.WARNING, "FeedCacheRefresher") { "Feed cache refresh failed: $e" }
                return FeedRefreshFailed(e)
            }
        } else {
            Logger.log(LogLevel.WARNING, "FeedCacheRefresher") { "Feed cache refresh is disabled" }
            return FeedRefreshSkipped
        }
    }
}
