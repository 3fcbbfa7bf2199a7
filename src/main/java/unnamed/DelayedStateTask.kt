package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows a state for a moment (e.g. a "copied" confirmation): true, then false again after two seconds. */
class DelayedStateTask(private val state: NavigationState, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.setValue(true)
        delay(2000L)
        state.setValue(false)
    }
}
