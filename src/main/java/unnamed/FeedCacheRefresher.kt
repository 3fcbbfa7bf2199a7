/*
 * Refreshes a feed cache only when isEnabled returns true: it fetches remote feed data, maps it to
 * cache items, writes them and reports one of three outcomes, namely refreshed with both counts,
 * failed with the exception, or skipped.
 */
package unnamed

import java.util.concurrent.CancellationException

class FeedCacheRefresher(
    private val feedApi: CachingFeedDataSource,
    private val cacheWriter: FeedCacheWriter,
    private val isEnabled: () -> Any?
) {
    suspend fun refresh(): Any? {
        // isEnabled must return a Boolean; any other value makes this cast throw.
        if (isEnabled() as Boolean) {
            try {
                val result = feedApi.fetchRemote(20)
                val items = FeedCacheMapper.toCacheItems(result)
                cacheWriter.write(items)
                SdkLogger.log(LogLevel.INFO, "FeedCacheRefresher") { "Feed cache refreshed: ${result.items.size} items, ${items.size} cached" }
                return FeedRefreshed(result.items.size, items.size)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the Exception handler below does not turn it into a
                // failure result.
                throw e
            } catch (e: Exception) {
                SdkLogger.log(LogLevel.WARNING, "FeedCacheRefresher") { "Feed cache refresh failed: $e" }
                return FeedRefreshFailed(e)
            }
        } else {
            SdkLogger.log(LogLevel.WARNING, "FeedCacheRefresher") { "Feed cache refresh is disabled" }
            return FeedRefreshSkipped
        }
    }
}
