package unnamed

/** A scrollable list state that scrolls to an item index (a lazy list's scrollToItem). */
interface Engine {
    suspend fun scrollToItem(index: Int)
}
