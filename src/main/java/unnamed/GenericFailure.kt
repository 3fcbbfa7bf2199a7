package unnamed

/** A help-center request that failed without an HTTP status ([cause] says why). */
class GenericFailure(@JvmField val cause: Throwable?) : FetchResult() {
    override fun toString(): String = "GenericFailure(cause=$cause)"
}
