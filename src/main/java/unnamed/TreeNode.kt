package unnamed

/** A layout node as the positioned-callback dispatch sees it: state flags, its modifier chain and its children. */
class TreeNode {
    @JvmField
    var needsDispatch = false

    @JvmField
    var attachLevel = 0

    @JvmField
    var depth = 0

    @JvmField
    var isDeactivated = false

    @JvmField
    var placed = false

    @JvmField
    var layoutPending = false

    @JvmField
    var measurePending = false

    @JvmField
    val layoutDelegate = Delegate()

    @JvmField
    val nodes = Chain()

    private val childNodes = GrowableVector(arrayOfNulls<TreeNode>(16))

    fun isLayoutPending() = layoutPending

    fun isMeasurePending() = measurePending

    fun isPlaced() = placed

    fun children(): GrowableVector = childNodes

    fun addChild(node: TreeNode) {
        node.depth = depth + 1
        childNodes.add(node)
    }

    /** The layout pass state. */
    class Delegate {
        @JvmField
        var stage = LayoutStage.Idle
    }

    /** The modifier chain (head first). */
    class Chain {
        @JvmField
        var head: ChainNode? = null
    }
}
