package unnamed

/** The app is installed: release is the installed package and version. */
data class ReleaseState(@JvmField val release: InstalledApp) : AppLibraryStatus
