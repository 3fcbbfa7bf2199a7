package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Where the images of freshly fetched feed pages are prefetched. */
private val prefetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Fetches feed assets (image URLs) ahead of their display. As the feed's FeedCacheWriter it
 * prefetches the images of the cards of a freshly fetched first page (a carousel's too, each URL
 * once), in the background.
 */
interface Prefetcher : FeedCacheWriter {
    /** Prefetches the image URLs in list; completes through continuation when they are fetched. */
    fun prefetch(list: List<*>, continuation: ContinuationHandle): Any?

    override fun write(items: List<FeedItem>) {
        val urls = items.flatMap { item ->
            when (item) {
                is SingleCardItem -> listOf(item.imageUrl)
                is BannerCardItem -> listOf(item.imageUrl)
                is CarouselItem -> item.cards.map { it.imageUrl }
                else -> emptyList()
            }
        }.filterNotNull().distinct()
        if (urls.isEmpty()) return
        prefetchScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> prefetch(urls, PrefetchHandle(cont)) }
        }
    }
}

/** A plain coroutine continuation as a ContinuationHandle. */
private class PrefetchHandle(private val cont: Continuation<Any?>) : ContinuationHandle {
    override val context: CoroutineContext get() = cont.context
    override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result)
}
