package unnamed

/**
 * Turns a fetched feed page into the entries the feed cache keeps: each item once, by its key, in
 * page order.
 */
object FeedCacheMapper {
    @JvmStatic
    fun toCacheItems(page: FeedPage): List<FeedItem> = page.items.distinctBy { it.key() }
}
