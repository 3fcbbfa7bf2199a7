package unnamed

/** The check ran: askedCount apps were asked about, and these have an update. */
data class Checked(@JvmField val askedCount: Int, @JvmField val appsWithUpdates: Set<AppId>) : RefreshOutcome
