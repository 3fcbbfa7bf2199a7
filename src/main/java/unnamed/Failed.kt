package unnamed

/** The check failed with error; worth retrying. */
data class Failed(@JvmField val error: Throwable) : RefreshOutcome
