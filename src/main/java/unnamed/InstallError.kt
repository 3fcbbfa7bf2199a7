package unnamed

/** Event of an installation update (see [InstallStatus]): the installer failed with reason and its status code. */
data class InstallError(@JvmField val workSpec: WorkSpec, @JvmField val reason: AppInstallationErrorCancelledBase?, @JvmField val code: Int?)
