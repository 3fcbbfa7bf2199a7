package unnamed

/** Event of an installation update (see [InstallStatus]). The entry waits for its download: the runner starts it. */
data class DownloadQueued(@JvmField val workSpec: WorkSpec)
