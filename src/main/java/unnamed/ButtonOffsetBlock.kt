package unnamed

/** The floating button's offset: up by the system inset ([insetHeight] pixels); [kind] 0 is the feed's button. */
class ButtonOffsetBlock(private val kind: Int, private val insetHeight: Float) : (Density) -> Long {
    override fun invoke(density: Density): Long = IntPair.pack(0, (-insetHeight).toInt())
}
