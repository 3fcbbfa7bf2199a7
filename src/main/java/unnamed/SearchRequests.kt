package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** The search screen's request: runs one search and publishes its outcome into a state. */
object SearchRequests {
    /**
     * An effect block (scope, continuation) that runs query through PagingRefreshCollector kind 0
     * with loader and sets outcome to what it emits (the found page paired with the query), or to
     * the failure.
     */
    @JvmStatic
    fun effect(loader: SearchResultsLoader, query: String, outcome: NavigationState): Any {
        val block: suspend (Any?) -> Unit = {
            try {
                collectPagingUpdate(0, loader, FlowCollector<Any?> { found -> outcome.value = found }, query)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                outcome.value = e
            }
        }
        return block
    }
}
