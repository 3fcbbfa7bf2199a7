package unnamed

/**
 * Why an API request failed: the connection, an answer that could not be parsed, an HTTP status,
 * or something else.
 */
sealed class FeedError {
    data class Connection(@JvmField val cause: Throwable?) : FeedError()
    data class Parsing(@JvmField val cause: Throwable?) : FeedError()
    data class Http(@JvmField val code: Int, @JvmField val body: String? = null) : FeedError()
    data class Unknown(@JvmField val cause: Throwable?) : FeedError()

    /** The log line for this error under a fixed debug text. */
    fun toLogMessage(context: DebugLogs): String = "${context.message}: $this"
}
