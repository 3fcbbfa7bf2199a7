package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A StateFlow read as a state of the current composition (Compose's collectAsState). */
object LayoutParams {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>): NavigationState = Collections2.collectAsState(flow, Composer.current())
}
