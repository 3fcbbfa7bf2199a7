package unnamed

/** A sub-section of a help-center collection. */
data class CollectionSection(@JvmField val id: String, @JvmField val title: String)
