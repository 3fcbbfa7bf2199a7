package unnamed

/** Scrolls a list so that an item index comes into view. */
interface ItemController {
    suspend fun moveTo(index: Int)
}
