package unnamed

/** Event of an installation update (see [InstallStatus]): the download failed with reason; the runner retries it or gives up. */
data class DownloadError(@JvmField val workSpec: WorkSpec, @JvmField val reason: AppInstallationErrorCancelledBase)
