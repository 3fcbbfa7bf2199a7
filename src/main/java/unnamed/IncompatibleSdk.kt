package unnamed

/**
 * Refused because the app's minimum SDK is above this device's.
 */
data object IncompatibleSdk : AppInstallationErrorCancelledBase()
