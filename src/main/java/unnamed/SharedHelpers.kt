package unnamed

/** Small helpers of the merged request class: lazies, chain-node coordinates, popping a vector. */
object SharedHelpers {
    @JvmStatic
    fun lazy(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)

    /** The coordinates of a placed chain node (kind is the node kind asked for). */
    @JvmStatic
    fun requireCoordinator(node: Any, kind: Int): Any =
        (node as ChainNode).coordinator ?: throw IllegalStateException("Node of kind $kind is not placed")

    /** Removes and gives the last node of the vector, or null when it is null or empty. */
    @JvmStatic
    fun popLast(vector: GrowableVector?): ChainNode? =
        if (vector == null || vector.size == 0) null else vector.removeLast() as ChainNode?
}
