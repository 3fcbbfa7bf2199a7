package unnamed

/**
 * Refused because another active installation of the app was created meanwhile.
 */
data object InstallBlocked : AppInstallationErrorCancelledBase()
