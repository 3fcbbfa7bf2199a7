package unnamed

/** Outcome of checking a downloaded APK: it is the expected build; digest is its signer's certificate digest. */
data class VerificationPassed(@JvmField val digest: String?)
