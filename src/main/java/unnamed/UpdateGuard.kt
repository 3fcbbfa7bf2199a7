package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * Holds back updates until what they build on is ready: MarketplaceOverrides opens it once the
 * stored overrides are loaded, and its writes wait for that, so that no write replaces the file
 * before it has been read.
 */
class UpdateGuard {
    private val ready = CompletableDeferred<Unit>()

    /** Lets the waiting and all later updates go ahead. */
    fun open() {
        ready.complete(Unit)
    }

    /** Suspends until the guard is open. */
    suspend fun await() {
        ready.await()
    }
}
