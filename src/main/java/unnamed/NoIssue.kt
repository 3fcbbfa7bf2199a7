package unnamed

/**
 * The downloaded APK carries no signature that could be verified.
 */
data object NoIssue : AppInstallationErrorCancelledBase()
