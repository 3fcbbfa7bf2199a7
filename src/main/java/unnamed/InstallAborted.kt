package unnamed

/**
 * The person declined the install confirmation.
 */
data object InstallAborted : AppInstallationErrorCancelledBase()
