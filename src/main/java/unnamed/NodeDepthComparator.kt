package unnamed

/** Orders layout nodes by depth, shallowest first. */
class NodeDepthComparator private constructor() : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = Integer.compare((a as TreeNode).depth, (b as TreeNode).depth)

    companion object {
        @JvmField
        val INSTANCE = NodeDepthComparator()
    }
}
