package unnamed

/** What the step after a successful installation needs: the package, its version, its label and the request's extras. */
data class FollowUpRequest(
    @JvmField val packageName: String,
    @JvmField val version: AppVersion,
    @JvmField val label: String?,
    @JvmField val extras: Map<String, String>,
)
