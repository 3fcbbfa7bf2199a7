package unnamed

/** A feed list's scroll state (Compose's LazyListState): the first visible item and how far it is scrolled. */
class ListState : ListScrollState(0, 0) {
    fun firstVisibleIndex(): Int = firstVisibleItemIndex()

    fun firstVisibleOffset(): Int = firstVisibleItemScrollOffset()
}
