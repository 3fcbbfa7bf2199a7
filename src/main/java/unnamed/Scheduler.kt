package unnamed

/**
 * Runs one scheduled install request in the background (a WorkManager-style job body); what it
 * returns tells the caller whether the request is done or is to be tried again.
 */
fun interface Scheduler {
    fun run(request: InstallRequest): Any?
}
