package unnamed

/**
 * A help-center collection: its id, title, description, article count, extra data (such as its
 * authors), its sub-sections and its articles.
 */
data class HelpCenterCollection(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val articleCount: Int,
    @JvmField val extras: Any?,
    @JvmField val sections: List<CollectionSection>,
    @JvmField val articles: List<CollectionArticle>,
)
