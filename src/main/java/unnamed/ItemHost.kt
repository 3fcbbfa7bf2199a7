package unnamed

/** A list that a controller scrolls (DispatchCoroutine caller 0 moves it to an item). */
interface ItemHost {
    val controller: ItemController
}
