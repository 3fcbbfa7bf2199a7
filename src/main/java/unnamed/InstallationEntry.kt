package unnamed

/** A persisted installation: id, registration status (RegistrationStatus value), tokens and error. */
class InstallationEntry(
    @JvmField val fid: String?,
    @JvmField val status: Int,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val expiresInSecs: Long,
    @JvmField val tokenCreationEpochInSecs: Long,
    @JvmField val fisError: String?,
)
