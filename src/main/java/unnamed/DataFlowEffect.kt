package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Follows the tab's reselections ([dataFlow]): each one scrolls the list back to its top, or, when
 * it is there already, sets the flag from the provider again.
 */
class DataFlowEffect(
    private val dataFlow: DataFlow,
    private val provider: SheetFeedProvider,
    private val listState: ListState,
    private val flag: NavigationState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataFlow.collect {
            if (listState.firstVisibleIndex() > 0 || listState.firstVisibleOffset() > 0) {
                listState.scrollTo(0, 0)
            } else {
                syncState(provider, flag)
            }
        }
    }
}
