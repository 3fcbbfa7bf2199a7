package unnamed

/**
 * The system installer failed: code is the PackageInstaller status (1 when no session could be
 * created), message its status message if any.
 */
data class InstallerError(@JvmField val code: Int, @JvmField val message: String?) : AppInstallationErrorCancelledBase()
