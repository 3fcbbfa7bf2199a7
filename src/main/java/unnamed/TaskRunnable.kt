package unnamed

/** A task of ResourceStore posted for later; kind 13 = the time limit of a work run has passed. */
class TaskRunnable(@JvmField val kind: Int, @JvmField val store: ResourceStore, @JvmField val token: WorkToken) : Runnable {
    override fun run() {
        if (kind == 13) {
            // the task is done: forget it, then stop the work that ran too long
            synchronized(store.cache!!) {
                @Suppress("UNCHECKED_CAST")
                (store.listeners as MutableMap<WorkToken, Runnable>).remove(token)
            }
            (store.primary as DelayedScheduler).onTimeout(token)
        }
    }
}
