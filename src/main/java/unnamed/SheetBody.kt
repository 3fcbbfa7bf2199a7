package unnamed

/** The sheet's content: the feed's items as a list (PagerList) once its state shows content. */
class SheetBody(
    private val listState: ListState,
    private val bottomPadding: Float,
    private val feedState: NavigationState,
    private val expanded: Boolean,
    private val scope: CoroutineScope2,
    private val flag: NavigationState,
    private val provider: SheetFeedProvider,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content = feedState.value
        if (content is FeedContent) {
            PagerList(content.items, expanded, listState, bottomPadding)
        }
        return Unit
    }
}
