package unnamed

/** A finished update check: count is the number of apps it asked about. */
data class CheckOutcome(@JvmField val count: Int)
