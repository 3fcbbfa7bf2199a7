package unnamed

/** The app is installed but the store leaves it out (a system app): release is the installed package. */
data class SkippedState(@JvmField val release: InstalledApp) : AppLibraryStatus
