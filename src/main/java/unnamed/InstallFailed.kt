package unnamed

/**
 * A confirmation that ended in a failure: error is the reason the installation finishes with
 * (without one, the backend could not be reached: a retryable download failure).
 */
data class InstallFailed(@JvmField val error: AppInstallationErrorCancelledBase = DownloadFailed(true)) : Tag
