package unnamed

/**
 * The downloaded APK's minimum SDK is above this device's.
 */
data object MinSdkTooHigh : AppInstallationErrorCancelledBase()
