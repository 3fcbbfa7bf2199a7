package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Owns a settings screen's state: [holder] holds its current value (a Triple of the shown list,
 * the enabled flag and the stored flag), [changes] carries what [dispatch] reports, and the
 * stored flag is kept in [preferences] under [flagKey].
 */
class StateOwner(
    @JvmField val sessionState: SessionState,
    @JvmField val preferences: SettingsStore,
    @JvmField val flagKey: String,
    initial: Triple<Any?, Any?, Any?>,
) {
    /** Holds the current [state]. */
    class Holder(initial: Any?) {
        @JvmField
        val state: MutableStateFlow<Any?> = MutableStateFlow(initial)
    }

    @JvmField
    val holder = Holder(initial)

    private val changeFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** Every change [dispatch] reported, as it was reported. */
    val changes: SharedFlow<Any> get() = changeFlow

    /** Reports [change] to whoever collects [changes]; dropped when the buffer is full. */
    fun dispatch(change: Any) {
        changeFlow.tryEmit(change)
    }
}
