package unnamed

/**
 * The downloaded APK's SHA-256 (hex) is not the catalogue's.
 */
data class DigestMismatch(@JvmField val expected: String, @JvmField val actual: String) : AppInstallationErrorCancelledBase()
