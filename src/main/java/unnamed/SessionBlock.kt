package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * The body of a text-input session (kind 3): the collector's input host starts input for the
 * session and keeps it until the session is cancelled, then stops it.
 */
class SessionBlock(private val kind: Int, private val completion: Any?, private val collector: ViewStateCollector) : suspend (Any) -> Nothing {
    override suspend fun invoke(session: Any): Nothing {
        check(kind == 3) { "Unknown session block kind $kind" }
        collector.inputHost.startInput(session as SessionRequest)
        try {
            awaitCancellation()
        } finally {
            collector.inputHost.stopInput()
        }
    }
}
