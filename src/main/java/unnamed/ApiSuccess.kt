package unnamed

/**
 * A request that succeeded; value is the decoded response.
 */
data class ApiSuccess<out T>(@JvmField val value: T) : ApiResult<T>()
