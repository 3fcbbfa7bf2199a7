package unnamed

/**
 * A pager that lays out pages: once laid out ([awaitReady]) it knows each page's scroll position
 * and can jump or animate there (DispatchCoroutine caller 1).
 */
interface PageRenderer {
    suspend fun awaitReady()

    /** The scroll position of page [index]. */
    fun positionOf(index: Int): Int

    /** Moves to [position] plus [offset] pixels, animated when [animate]. */
    suspend fun jumpTo(position: Int, offset: Float, animate: Boolean)

    companion object {
        /** Scrolls [engine] to item [index] at once. */
        suspend fun scrollTo(engine: Engine, index: Int) = engine.scrollToItem(index)
    }
}
