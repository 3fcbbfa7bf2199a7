package unnamed

/**
 * Refused because the store may not request package installs (install unknown apps).
 */
data object InstallPermissionMissing : AppInstallationErrorCancelledBase()
