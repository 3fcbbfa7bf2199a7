package unnamed

/** A row of the article list that opens an article. */
data class ArticleRow(@JvmField val model: ArticleRowModel)
