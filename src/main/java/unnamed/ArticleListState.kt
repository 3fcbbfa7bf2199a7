package unnamed

/**
 * The help-center article list screen's state: loading, an error with what to show (a message
 * and maybe a retry action), or a collection's content with its rows (sections, articles, the
 * footer, the extra section).
 */
sealed class ArticleListState {
    object Loading : ArticleListState() {
        override fun toString(): String = "Loading"
    }

    data class Error(@JvmField val error: Any?) : ArticleListState()

    data class Content(
        @JvmField val collectionId: String,
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val articleCount: Int,
        @JvmField val extras: Any?,
        @JvmField val rows: List<Any>,
    ) : ArticleListState()
}
