package unnamed

/**
 * What a check of the store's own release found: [HasUpdates] (a newer release is published),
 * [NoUpdates] (the installed store is the latest) or [Skipped] (the release could not be read).
 */
sealed class StoreRefreshOutcome
