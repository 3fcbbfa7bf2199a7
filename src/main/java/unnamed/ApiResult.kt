package unnamed

/**
 * Result of one backend request: [ApiSuccess] with the decoded value, or [ApiError] with what
 * went wrong.
 */
sealed class ApiResult<out T>
