/*
 * Runs one of four suspend bodies for search and paging flows, chosen by variant. Variant 0 runs a
 * search with the query and the merged user and extra attributes, then emits the results paired
 * with the query. Variant 1 emits a ListingPage built from the owner and a PageStream. Variant 2
 * builds the next Generation for a PageLoader: it picks a state and refresh key, and cancels the
 * previous generation's event channel and job. Any other variant wraps a generation's page events
 * in a PageStream and emits it.
 */
package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectPagingUpdate(variant: Int, owner: Any, first: Any?, second: Any?): Any? {

    when (variant) {

        0 -> {

            val collector = first as FlowCollector<Any?>
            val query = second as String
            val loader = owner as SearchResultsLoader
            val api = loader.api
            // The source is "search_browse" only when the loader came from browse; otherwise null
            // is passed.
            val source = if (loader.fromBrowse) "search_browse" else null

            val attributesSource = Services.get()
            val attributes = attributesSource.userAttributes.snapshot()
            attributesSource.extraAttributes.get().appendTo(attributes)
            // Extra attributes are appended to the snapshot before every value is turned into a
            // string for the API.
            val params = attributes.mapValues { it.value.toString() }

            val results = api.search(query, source, params)
            val pair = ValuePair(results, query)
            // A FailedCollector makes this body rethrow its stored error instead of emitting, even
            // though the search has already run.
            if (collector is FailedCollector) {
                throw collector.error
            }
            collector.emit(pair)
            return Unit
        }

        1 -> {

            val collector = first as FlowCollector<Any?>
            val stream = second as PageStream
            collector.emit(ListingPage(owner as ListingViewModel, stream))
            return Unit
        }

        2 -> {

            val loader = owner as PageLoader
            val previous = first as Generation?

            val newSource = loader.generateNewPageSource(previous?.snapshot?.pageSource)
            var state = if (previous == null) null else previous.snapshot.currentState()

            // Fall back to the previous generation's state when the current one has no pages or no anchor
            val pages = state?.pages
            // Example: the current state has an empty page list and the previous generation's
            // state has pages. The previous state is then used.
            if ((pages == null || pages.isEmpty()) && previous != null) {
                val fallback = previous.state
                if (fallback != null && !fallback.pages.isEmpty()) {
                    state = fallback
                }
            }
            // This second fallback runs after the first. If the chosen state has no anchor
            // position and the previous state has one, the previous state replaces it.
            if (state?.anchorPosition == null) {
                if (previous?.state?.anchorPosition != null) {
                    state = previous.state
                }
            }

            // With no state at all, the refresh key is null and the new source starts without one.
            val refreshKey = if (state == null) {
                null
            } else {
                val key = newSource.getRefreshKey(state)
                // The debug line is written only when debug logging is enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                    Log.d("Paging", "Refresh key $key returned from PagingSource $newSource", null)
                }
                key
            }

            // The old generation's event channel and job are cancelled so that only the new
            // snapshot keeps producing events.
            if (previous != null) {
                previous.snapshot.eventChannel.cancel(null)
            }
            if (previous != null) {
                previous.job.cancel(null)
            }

            val retryEvents = loader.refreshEvents.flow as EventFlow
            val snapshot = FetcherSnapshot(refreshKey, newSource, loader.config, retryEvents, state, loader::refresh)
            return Generation(snapshot, state, Jobs.newJob())
        }

        else -> {

            val loader = owner as PageLoader
            val collector = first as FlowCollector<Any?>
            val generation = second as Generation
            val events = FlowTransform(generation.snapshot.pageEvents, PageEventTransform(2, null, 3), 3)
            val refreshEvents = loader.refreshEvents
            val stream = PageStream(
                events,
                RefreshReceiver(loader, refreshEvents),
                HintReceiver(generation.snapshot),
                PagingDefaults.noCachedEvent
            )
            collector.emit(stream)
            return Unit
        }
    }
}
