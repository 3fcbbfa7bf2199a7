package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that can run a text-input session on a target view (see
 * articleListWithContext; ViewStateCollector hands on to one).
 */
interface ApplicationScope : CoroutineScope {
    /** Runs [session] on [target] until the session ends. */
    suspend fun runOn(target: InputTarget, session: TargetSession)
}
