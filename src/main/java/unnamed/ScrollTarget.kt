package unnamed

/** A scrollable state on one axis: busy while a scroll runs; [dispatch] moves it and answers the pixels it took. */
interface ScrollTarget {
    fun isBusy(): Boolean

    fun dispatch(delta: Float): Float
}
