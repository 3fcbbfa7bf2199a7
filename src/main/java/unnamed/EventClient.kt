package unnamed

import kotlinx.coroutines.Job

/** The analytics client: its setup job (jobHandle) and its per-destination queues. */
class EventClient(val jobHandle: Job) {
    val scopeHolder = EventQueues()
}
