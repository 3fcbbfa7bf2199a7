/*
 * Loads a feed from a FeedSource in pages of 20 items, keeps the accumulated items, and publishes
 * loading, content or empty states through a StateFlow. loadNextPage uses the cursor, the loading
 * flag and the more-available flag to skip overlapping loads and loads past the end. refresh
 * resets paging and then reloads. A hard refresh clears the items at once, while a soft refresh
 * marks them to be replaced by the next non-empty page. Failures and parsing errors are reported
 * to analytics, tagged with a TabSource looked up by the cache source's name.
 */
package unnamed

import com.welbelor.store.core.feedprovider.FeedLoadException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

internal class FeedProvider(
    private val dataSource: FeedSource,
    private val cacheSource: FeedKind,
    private val analytics: AnalyticsEvents,
) {

    /**
     * A null cursor means the next load fetches the first page, and such a load counts as initial.
     */
    private var nextCursor: String? = null
    private var isMoreAvailable: Boolean = true
    private var isLoading: Boolean = false
    /**
     * This flag is set by a soft refresh, so old items stay visible until a non-empty page
     * replaces them.
     */
    private var shouldReplaceItems: Boolean = false

    private val _items = mutableListOf<FeedItem>()

    private val _feedStream = MutableStateFlow<FeedState>(FeedLoading)
    val feedStream = _feedStream.asStateFlow()

    private val feedFlow: Flow<LoadingState<List<FeedItem>>> by lazy {
        flow<LoadingState<List<FeedItem>>> { }
    }

    /**
     * Content is published whenever items exist, carrying the loading flag. With no items, a load
     * in progress shows FeedLoading and an idle state shows FeedEmpty.
     */
    private fun emitCurrentState(isLoading: Boolean) {
        val items = if (_items.isNotEmpty()) {
            FeedContent(_items.toList(), isLoading)
        } else {
            if (isLoading) {
                FeedLoading
            } else {
                FeedEmpty
            }
        }
        _feedStream.value = items
    }

    suspend fun loadNextPage(): FeedPageResult {
        // A call made during another load, or after the end was reached, returns
        // FeedPageLoaded(false) without changing any state.
        if (isLoading || !isMoreAvailable) return FeedPageLoaded(false)

        isLoading = true
        emitCurrentState(isLoading = true)

        val isInitial = nextCursor == null

        return try {
            val page = dataSource.load(nextCursor, 20)
            nextCursor = page.nextCursor
            // The feed is treated as ended when the cursor is null or the page comes back empty,
            // even if the page still gives a cursor.
            isMoreAvailable = page.nextCursor != null && page.items.isNotEmpty()

            if (page.items.isNotEmpty()) {
                // Items are replaced only when a page has items. An empty page after a soft
                // refresh keeps the old items and leaves the flag set.
                if (shouldReplaceItems) {
                    _items.clear()
                    shouldReplaceItems = false
                }
                _items.addAll(page.items)
                SdkLogger.log(LogLevel.DEBUG, "FeedProvider") { "Published ${_items.size} feed items" }
            } else {
                SdkLogger.log(LogLevel.DEBUG, "FeedProvider") { "Page load succeeded but no items returned" }
            }

            if (page.hasParsingErrors) {
                SdkLogger.log(LogLevel.WARNING, "FeedProvider") { "Published feed state with parsing errors" }
                analytics.logFeedLoadedWithParsingErrors(
                    TabSource.valueOf(cacheSource.name),
                    isInitial,
                    page.items.size,
                )
            }

            FeedPageLoaded(page.items.isNotEmpty())
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than reported; the finally block still clears the
            // loading flag.
            throw exception
        } catch (exception: Exception) {
            SdkLogger.log(LogLevel.ERROR, "FeedProvider") { "Load error" }

            // Errors that are not FeedLoadException have no cause and are reported as OTHER.
            val cause = (exception as? FeedLoadException)?.error
            val failureReason = when (cause) {
                is FeedError.Connection -> ErrorKind.CONNECTION
                is FeedError.Parsing -> ErrorKind.PARSING
                is FeedError.Http -> ErrorKind.HTTP
                is FeedError.Unknown -> ErrorKind.UNKNOWN
                null -> ErrorKind.OTHER
            }
            // httpCode is non-null only for HTTP errors.
            val httpCode = (cause as? FeedError.Http)?.code

            analytics.logFeedLoadFailed(
                TabSource.valueOf(cacheSource.name),
                isInitial,
                _items.isNotEmpty(),
                failureReason,
                httpCode,
                exception,
            )

            FeedPageFailed(exception)
        } finally {
            // This runs after success, failure and cancellation alike, so isLoading never stays
            // true.
            isLoading = false
            emitCurrentState(isLoading = false)
        }
    }

    suspend fun refresh(hard: Boolean): FeedPageResult {
        if (hard) {
            (dataSource as? CachingFeedDataSource)?.invalidateCache()

            // The items are dropped and FeedLoading is published before the reload starts.
            _items.clear()
            _feedStream.value = FeedLoading
        } else {
            shouldReplaceItems = true
        }
        // With the cursor cleared, the next load fetches the first page again.
        nextCursor = null
        isMoreAvailable = true

        return loadNextPage()
    }
}
