package unnamed

/** An article of a help-center collection: id, title, summary and two counts (e.g. views and reactions). */
data class CollectionArticle(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val primaryCount: Int,
    @JvmField val secondaryCount: Int,
)
