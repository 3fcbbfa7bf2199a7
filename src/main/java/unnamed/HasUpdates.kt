package unnamed

/** A newer release of the store is published: its version code and name. */
data class HasUpdates(@JvmField val versionCode: Long, @JvmField val versionName: String) : StoreRefreshOutcome()
