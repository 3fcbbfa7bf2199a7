package unnamed

/** A source of pages: loads the page at a key and, for a refresh, says which key to reload from. */
interface PageSource {
    /** The key to reload from, given the state the last generation reached (null: the start). */
    fun getRefreshKey(state: PagesState): Any?

    suspend fun load(key: Any?): Any?
}
