package unnamed

/**
 * A request that failed; error says how (connection, parsing, HTTP status, unknown).
 */
data class ApiError(@JvmField val error: FeedError) : ApiResult<Nothing>() {
    /** A readable description of the failure. */
    @JvmField
    val message: String = error.toString()
}
