package unnamed

/**
 * Loads a paged list in generations (PagingRefreshCollector kinds 2 and 3): each refresh makes a
 * new page source from sourceFactory; config is the paging configuration the snapshots get.
 */
class PageLoader(private val sourceFactory: () -> PageSource, @JvmField val config: Any?) {
    @JvmField
    val refreshEvents = RefreshEvents()

    /** A fresh page source for the next generation (the previous one is no longer read). */
    fun generateNewPageSource(previous: PageSource?): PageSource = sourceFactory()

    /** Asks for a new generation. */
    fun refresh() {
        refreshEvents.send(true)
    }
}
