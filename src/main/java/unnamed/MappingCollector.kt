package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The scope a state producer runs in: value reads and writes the produced state, and the producer
 * runs in coroutineContext (the scope it was launched in).
 */
class MappingCollector<T, R>(
    @JvmField val state: NavigationState,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
