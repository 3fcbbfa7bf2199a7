package unnamed

/** What an article row shows; [summaryVisibility] is a View visibility (8 GONE when the summary is empty, 0 VISIBLE). */
data class ArticleRowModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val summaryVisibility: Int,
    @JvmField val primaryCount: Int,
    @JvmField val secondaryCount: Int,
)
