package unnamed

/**
 * Where FeedCacheRefresher puts the items of a freshly fetched first page (each item once, in page
 * order), e.g. to prefetch their images into the feed's disk cache.
 */
fun interface FeedCacheWriter {
    fun write(items: List<FeedItem>)
}
