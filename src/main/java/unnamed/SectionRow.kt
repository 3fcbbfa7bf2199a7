package unnamed

/** A row of the article list that opens a sub-section. */
data class SectionRow(@JvmField val id: String, @JvmField val title: String)
