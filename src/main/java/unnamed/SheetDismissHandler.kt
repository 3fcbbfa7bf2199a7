package unnamed


/** The sheet dismissed: it hides, and its flag is cleared. */
class SheetDismissHandler(
    private val analytics: AnalyticsEvents,
    private val provider: SheetFeedProvider,
    private val scope: CoroutineScope2,
    private val visible: NavigationState,
    private val flag: NavigationState,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        flag.value = false
    }
}
