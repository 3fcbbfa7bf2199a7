package unnamed

/** A load's [result] and whether it was a forced (fresh) load. */
class LoadOutcome(@JvmField val result: LoadResult, @JvmField val forced: Boolean)
