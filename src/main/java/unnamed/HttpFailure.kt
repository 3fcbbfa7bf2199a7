package unnamed

/** A help-center request answered with an HTTP error status ([code], e.g. 404). */
class HttpFailure(@JvmField val code: Int) : FetchResult() {
    override fun toString(): String = "HttpFailure(code=$code)"
}
