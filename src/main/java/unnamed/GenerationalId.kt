package unnamed

/** A work item's id with its generation. */
data class GenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
