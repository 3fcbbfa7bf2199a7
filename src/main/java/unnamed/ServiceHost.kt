package unnamed

import kotlinx.coroutines.Job

/**
 * A clickable node that also takes long and double clicks (Compose's combined clickable): the
 * callback of the press being timed, whether it gives haptic feedback, and the jobs that time
 * the long press ([jobHandle]) and the double click ([secondJobHandle]).
 */
open class ServiceHost(var actionCallback: (() -> Unit)?, var hasListener: Boolean) : ModifierNode() {
    var stopped = false
    var jobHandle: Job? = null
    var pendingJob: Job? = null
    var stoppedSecond = false
    var secondJobHandle: Job? = null
    var pendingSecondJob: Job? = null
}
