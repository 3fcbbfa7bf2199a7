package unnamed

/** What a generation of a paged list has reached: its loaded pages and the position last read (null: none). */
class PagesState(@JvmField val pages: List<Any?>, @JvmField val anchorPosition: Int?)
