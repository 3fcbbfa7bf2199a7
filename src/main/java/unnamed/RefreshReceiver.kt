package unnamed

/** Where a page stream's reader asks for a refresh: the loader starts a new generation. */
class RefreshReceiver(@JvmField val loader: PageLoader, @JvmField val refreshEvents: RefreshEvents) {
    fun refresh() {
        loader.refresh()
    }
}
