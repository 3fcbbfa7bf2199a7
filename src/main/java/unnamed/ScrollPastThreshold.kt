package unnamed

/** Whether [listState] is scrolled past [thresholdPx] pixels (or beyond its first item). */
class ScrollPastThreshold(private val listState: ListState, private val thresholdPx: Float) : () -> Any? {
    override fun invoke(): Any? = listState.firstVisibleIndex() > 0 || listState.firstVisibleOffset() > thresholdPx
}
