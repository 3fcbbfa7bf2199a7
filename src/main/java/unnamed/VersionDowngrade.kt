package unnamed

/**
 * Refused because the offered version code is below the installed one.
 */
data object VersionDowngrade : AppInstallationErrorCancelledBase()
