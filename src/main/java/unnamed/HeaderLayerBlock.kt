package unnamed

/** The header's layer: it moves up with the sheet, by [offset] up to [collapsedOffset]; [kind] 0 is the feed header's. */
class HeaderLayerBlock(private val offset: MagnifierState.FloatState, private val collapsedOffset: Float, private val kind: Int) :
    (LayerModifiers.LayerScope) -> Unit {
    override fun invoke(layer: LayerModifiers.LayerScope) {
        layer.translationY = -offset.getFloatValue().coerceIn(0f, collapsedOffset)
    }
}
