package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

/**
 * Writes one change of MarketplaceOverrides to marketplace/overrides.json (kind 1, a suspend
 * block for DelayHelper.launch): once the stored overrides are loaded, and one write at a time,
 * applies update to the stored snapshot, writes it and makes it the stored overrides.
 */
class OverridesWriter(
    @JvmField val overrides: MarketplaceOverrides,
    @JvmField val update: OverridesUpdate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        overrides.pendingUpdates.await()
        overrides.lock.withLock<Unit> {
            val snapshot = update.invoke(overrides.defaultsState.value as OverridesSnapshot)
            @Suppress("UNCHECKED_CAST")
            (overrides.overridesStore as JsonFileStore<OverridesSnapshot>).write(snapshot)
            overrides.defaultsState.value = snapshot
        }
    }
}
