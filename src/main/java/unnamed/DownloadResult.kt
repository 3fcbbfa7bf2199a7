package unnamed

/** A download that ended without a complete file; reason says why (see [FileResult] for success). */
data class DownloadResult(@JvmField val reason: AppInstallationErrorCancelledBase) : FetchOutcome
