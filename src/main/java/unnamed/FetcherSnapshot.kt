package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The loading side of one generation: loads the page at initialKey from pageSource when its page
 * events are collected, keeps the pages it loaded (currentState), and stops when its event
 * channel is cancelled. retryEvents and refresh are where retries and refreshes are asked for.
 */
class FetcherSnapshot(
    private val initialKey: Any?,
    @JvmField val pageSource: PageSource,
    @JvmField val config: Any?,
    @JvmField val retryEvents: EventFlow,
    previousState: PagesState?,
    @JvmField val refresh: () -> Unit,
) {
    private val pages = ArrayList<Any?>()
    private val anchorPosition: Int? = previousState?.anchorPosition

    @JvmField
    val eventChannel = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val pageEvents: Flow<Any?> = flow {
        val page = pageSource.load(initialKey)
        synchronized(pages) { pages.add(page) }
        eventChannel.trySend(page)
        emit(page)
    }

    fun currentState(): PagesState = synchronized(pages) { PagesState(pages.toList(), anchorPosition) }
}
