package unnamed

/** The store's latest release could not be read (offline, or the backend failed). */
object Skipped : StoreRefreshOutcome()
