package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds back identify events (user property changes) so that changes made together go out
 * together; nothing holds any back yet, so flushIntercepted has none to hand to the pipeline.
 * flag marks a pass that waits.
 */
class IdentifyInterceptor(private val pipeline: EventPipeline, val config: InterceptorConfig) {
    val flag = AtomicBoolean(false)

    suspend fun flushIntercepted() {}
}
