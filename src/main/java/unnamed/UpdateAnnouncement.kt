package unnamed

/**
 * What the update dialog announces: the apps whose updates are new since the last announcement,
 * how many updates there are in all, and whether the store itself is among them.
 */
data class UpdateAnnouncement(
    @JvmField val newUpdates: Set<AppId>,
    @JvmField val totalCount: Int,
    @JvmField val includesStore: Boolean,
)
