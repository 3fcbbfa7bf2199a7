package unnamed

/** Value builders by kind: 10 is the JSON format install results are read with (unknown keys ignored). */
class SwitchLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> JsonFormat(true)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
