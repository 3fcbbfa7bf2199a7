/*
 * Serves the first page of a feed from a cache held both in memory and in a file, and sends later
 * pages straight to the remote source. readCachedFeed reloads the file only when the account key
 * differs from the one last loaded, then checks each entry's account, locale, app id, format
 * number and age. persistFeed writes the file before it updates the memory copy under the shared
 * lock. Each stored page also registers its resolvable app ids with the subscription store.
 */
package unnamed

import java.util.Locale

class CachingFeedDataSource(
    private val remoteSource: FeedSource,
    private val fileStore: FileStore,
    private val cacheName: String,
    private val accountProvider: () -> Profile?,
    private val subscriptionStore: DataStore,
    private val feedListener: CardSink,
    private val appId: String
) : FeedSource {

    private val lock = Any()
    /**
     * Together with cachedKey, this records whether cachedFeed already reflects the file for that
     * key; while it is false, the next read goes to disk.
     */
    private var initialized = false
    private var cachedKey: CacheKey? = null
    private var cachedFeed: CachedFeed? = null

    override suspend fun load(cursor: String?, limit: Int): FeedPage {
        // Only the first page, with a null cursor, is cached.
        if (cursor != null) return remoteSource.load(cursor, limit)

        val cached = readCachedFeed()
        if (cached != null) {
            AppLogger.log(LogLevel.DEBUG, "CachingFeedDataSource") { "Serving $cacheName from cache" }
            // Only cache hits reach the listener here.
            feedListener.accept(FeedMapper.summarize(cached))
            return cached
        }

        val page = remoteSource.load(null, limit)
        // Pages with parsing errors or no items are returned but not stored, so an earlier good
        // cache survives.
        if (!page.hasParsingErrors && page.items.isNotEmpty()) persistFeed(page)
        return page
    }

    /**
     * Skips the cache read but still stores a usable result.
     */
    suspend fun fetchRemote(limit: Int): FeedPage {
        val page = remoteSource.load(null, limit)
        if (!page.hasParsingErrors && page.items.isNotEmpty()) persistFeed(page)
        return page
    }

    fun readCachedFeed(): FeedPage? {
        val key = currentKey()
        synchronized(lock) {
            // The file is reread only on the first call or after the account key changes.
            if (!initialized || cachedKey != key) {
                initialized = true
                cachedKey = key
                cachedFeed = fileStore.read(cacheName)?.let { CachedFeed.decode(it) }
            }

            val cached = cachedFeed
            return when {
                cached == null -> null
                !isCacheValid(cached, key) -> {
                    // Only the memory copy is dropped, and with an unchanged key the file is not
                    // reread, so later reads return null until a new page is stored or the key
                    // changes.
                    cachedFeed = null
                    null
                }
                else -> cached.page
            }
        }
    }

    fun persistFeed(page: FeedPage) {
        val key = currentKey()
        val cachedFeed = CachedFeed(
            key.accountId,
            key.profileId,
            Locale.getDefault().toString(),
            appId,
            System.currentTimeMillis(),
            page
        )

        // The file is written before the memory copy, so memory never holds a page that failed to
        // reach disk.
        fileStore.writeAtomically(cacheName, cachedFeed.encode())
        synchronized(lock) {
            initialized = true
            cachedKey = key
            this.cachedFeed = cachedFeed
        }
        // Items whose app id does not resolve are skipped.
        subscriptionStore.trackApps(
            cacheName,
            FeedMapper.items(page).mapNotNull { item -> item.resolveAppId()?.let { AppId(it) } }
        )
        AppLogger.log(LogLevel.DEBUG, "CachingFeedDataSource") { "Cached $cacheName" }
    }

    /** Forgets the cached first page, so the next load of page one goes to the remote source. */
    fun invalidateCache() {
        synchronized(lock) {
            // Setting the key without clearing initialized stops the next read from reloading the
            // old file for the same key.
            initialized = true
            cachedKey = currentKey()
            cachedFeed = null
        }
    }

    fun currentKey(): CacheKey {
        val account = accountProvider()
        // Devices without an account still get a cache, under a fixed placeholder key. The signed-in
        // profile's id keys both the account and the profile.
        return account?.let { CacheKey(it.id, it.id) } ?: CacheKey("__accountless_device__", "__not_applicable__")
    }

    // A cached feed is usable for one day and only for the same account, locale and app.
    fun isCacheValid(cachedFeed: CachedFeed, key: CacheKey): Boolean =
        cachedFeed.version == 4 &&
            cachedFeed.accountId == key.accountId &&
            cachedFeed.profileId == key.profileId &&
            cachedFeed.locale == Locale.getDefault().toString() &&
            cachedFeed.appId == appId &&
            (System.currentTimeMillis() - cachedFeed.savedAt) in 0..86_400_000L
}
