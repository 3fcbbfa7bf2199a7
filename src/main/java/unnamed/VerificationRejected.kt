package unnamed

/** Outcome of checking a downloaded APK: it is refused for reason (wrong digest, package, version or signer). */
data class VerificationRejected(@JvmField val reason: AppInstallationErrorCancelledBase)
