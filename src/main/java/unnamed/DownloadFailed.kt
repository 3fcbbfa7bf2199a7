package unnamed

/**
 * The APK download failed; a retryable failure (a 5xx answer, a dropped connection) is tried
 * again with backoff.
 */
data class DownloadFailed(@JvmField val retryable: Boolean) : AppInstallationErrorCancelledBase()
