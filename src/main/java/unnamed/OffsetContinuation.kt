package unnamed

/** The scope a fling runs in: scrolls [scope] in the layout's direction as [logic] sees it. */
class OffsetContinuation(private val logic: ChannelHandler, private val scope: ScopeHolder) {
    fun scrollBy(pixels: Float): Float = logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)))
}
