package unnamed

/** Log lines built when written; kind 9: the store release that was fetched. */
class IndexedMessage(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> "Fetched store release: " + ((value as? ApiSuccess<*>)?.value ?: value)
        else -> value.toString()
    }
}
