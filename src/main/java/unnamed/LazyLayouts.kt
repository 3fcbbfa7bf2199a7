package unnamed

/** The lazy column as Kotlin callers call it, without a composer (hands on to LazyLists.column). */
object LazyLayouts {
    @JvmStatic
    fun lazyColumn(
        modifier: ModifierChain,
        state: Any?,
        contentPadding: PaddingValues,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        flingBehavior: Any?,
        reverseLayout: Boolean,
        overscrollEffect: Any?,
        content: Emitter,
    ) = LazyLists.column(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
        overscrollEffect, content, Composer.current(), 0, 0)
}
