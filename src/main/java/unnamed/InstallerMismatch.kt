package unnamed

/**
 * The downloaded APK's signers are not the catalogue's or the installed app's signers.
 */
data object InstallerMismatch : AppInstallationErrorCancelledBase()
