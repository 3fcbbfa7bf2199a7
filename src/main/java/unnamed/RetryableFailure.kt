package unnamed

/** A help-center request that failed in a way worth retrying, such as no network ([cause]). */
class RetryableFailure(@JvmField val cause: Throwable?) : FetchResult() {
    override fun toString(): String = "RetryableFailure(cause=$cause)"
}
