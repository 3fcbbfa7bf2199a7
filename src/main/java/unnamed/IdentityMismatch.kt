package unnamed

/**
 * The downloaded APK is another package or version than expected: both given as the package
 * name, or as name@versionCode.
 */
data class IdentityMismatch(@JvmField val expected: String, @JvmField val actual: String) : AppInstallationErrorCancelledBase()
