package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Where an analytics task runs its work: the client's scope and the context it uses there. */
class AnalyticsHost(val scope: CoroutineScope, val context: CoroutineContext)
