package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds back identify events (user property changes) so that changes made together go out
 * together: flushIntercepted hands what it holds to the pipeline; flag marks a pass that waits.
 */
class IdentifyInterceptor(private val pipeline: EventPipeline, val config: InterceptorConfig) {
    val flag = AtomicBoolean(false)
    private val intercepted = ArrayDeque<Any>()

    fun intercept(event: Any) {
        synchronized(intercepted) { intercepted.addLast(event) }
    }

    suspend fun flushIntercepted() {
        while (true) {
            val event = synchronized(intercepted) { intercepted.removeFirstOrNull() } ?: return
            pipeline.events.send(event)
        }
    }
}
