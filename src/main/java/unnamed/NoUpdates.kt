package unnamed

/** The installed store (of this version code) is the latest release. */
data class NoUpdates(@JvmField val installedCode: Long) : StoreRefreshOutcome()
