package unnamed

/**
 * The installation ended without a failure; finishing with it removes the entry.
 */
data object NoFailure : AppInstallationErrorCancelledBase()
