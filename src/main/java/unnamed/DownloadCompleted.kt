package unnamed

/** Event of an installation update (see [InstallStatus]). The entry's file is downloaded: the runner verifies it and commits an installer session. */
data class DownloadCompleted(@JvmField val workSpec: WorkSpec)
