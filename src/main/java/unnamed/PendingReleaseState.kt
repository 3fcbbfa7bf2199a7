package unnamed

/** The app is installed and an install session of it is running: release is the installed package now. */
data class PendingReleaseState(private val installed: InstalledApp) : AppLibraryStatus {
    fun release(): InstalledApp = installed
}
