package unnamed

/** A newer release of the store is published: its name (title), version code and name, and what's new. */
data class HasUpdates(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val title: String,
    @JvmField val releaseNotes: String?,
) : StoreRefreshOutcome()
