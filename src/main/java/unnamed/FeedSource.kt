package unnamed

/**
 * Where a feed's pages come from: load(cursor, limit) gives the page after cursor (the first page
 * for null) with at most limit items, or throws FeedLoadException.
 */
interface FeedSource {
    suspend fun load(cursor: String?, limit: Int): FeedPage
}
