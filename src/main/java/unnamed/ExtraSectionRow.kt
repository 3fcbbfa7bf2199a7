package unnamed

/** The row after the footer holding the extra section the presenter loaded. */
data class ExtraSectionRow(@JvmField val section: Any?)
