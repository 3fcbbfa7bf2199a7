package unnamed

/** A chain node told of its coordinates each time its layout node is placed. */
interface PositionAwareNode {
    fun onPositioned(coordinates: Any)
}
