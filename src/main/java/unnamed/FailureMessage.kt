package unnamed

/** Log lines of failures, built when written; kind 1: the store release check failed. */
class FailureMessage(@JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> "Store release check failed: " + ((value as? ApiError)?.error ?: value)
        else -> "Failure: $value"
    }
}
