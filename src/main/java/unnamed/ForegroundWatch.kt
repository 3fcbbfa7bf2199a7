package unnamed

/**
 * The job a ForegroundTracker launches: every account value of its store (the current one first)
 * goes to notifyAccountOrForeground, until the tracker's scope ends.
 */
object ForegroundWatch {
    @JvmStatic
    fun block(tracker: ForegroundTracker): suspend (Any?) -> Unit = {
        tracker.accountStore.collect { tracker.notifyAccountOrForeground(it) }
    }
}
