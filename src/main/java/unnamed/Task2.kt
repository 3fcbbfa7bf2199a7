package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MarketplaceOverrides' start-up task (kind 1, a suspend block for DelayHelper.launch): loads
 * marketplace/overrides.json into the stored overrides (defaultsState), then opens the guard that
 * holds back the writes.
 */
class Task2(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val overrides: MarketplaceOverrides,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    init {
        require(kind == 1) { "Unknown task kind $kind" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private fun run() {
        try {
            val stored = overrides.overridesStore.read() as OverridesSnapshot?
            if (stored != null) overrides.defaultsState.value = stored
        } finally {
            overrides.pendingUpdates.open()
        }
    }
}
