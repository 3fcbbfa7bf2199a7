package unnamed

/** Where the sheet's list starts: [maxOffset] less the inset and how far the sheet has moved ([offset]); a packed pixel offset (x 0). */
class ListOffsetBlock(private val maxOffset: Float, private val offset: MagnifierState.FloatState, private val insetHeight: Float) :
    (Density) -> Long {
    override fun invoke(density: Density): Long {
        val y = (maxOffset - insetHeight - offset.getFloatValue()).coerceAtLeast(0f)
        return IntPair.pack(0, y.toInt())
    }
}
