package unnamed

/** One node of a layout node's modifier chain: its kind bits, the kinds of it and the nodes after it, the next node. */
open class ChainNode {
    @JvmField
    var kindSet = 0

    @JvmField
    var aggregateKinds = 0

    @JvmField
    var child: ChainNode? = null

    /** The coordinates the node is placed with (null until placed). */
    @JvmField
    var coordinator: Any? = null
}
