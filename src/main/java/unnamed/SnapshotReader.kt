package unnamed

/** Reads an observer's current value for a snapshot flow; kind 6 reads a [CombinedFlowObserver]. */
class SnapshotReader(private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = (owner as CombinedFlowObserver).read()
}
