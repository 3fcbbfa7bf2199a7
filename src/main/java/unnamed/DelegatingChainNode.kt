package unnamed

/** A chain node that hands its work on to a list of delegates (delegate, then each child). */
open class DelegatingChainNode : ChainNode() {
    @JvmField
    var delegate: ChainNode? = null
}
