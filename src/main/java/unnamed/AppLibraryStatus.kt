package unnamed

/**
 * Where one app stands in the installed-app library: [ReleaseState] (installed), [PendingReleaseState]
 * (installed, with an install session of it running), [EmptyState] (not installed) or [SkippedState]
 * (installed but left out of the store's checks).
 */
sealed interface AppLibraryStatus
