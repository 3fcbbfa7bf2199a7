package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

/**
 * One text-input session at a time: a new session cancels the one in [pending] (and waits for
 * it), then runs [block] on what [factory] makes until it is cancelled.
 */
class SessionRunner(
    private val factory: () -> Any,
    private val pending: AtomicReference<Any?>,
    private val block: suspend (Any) -> Nothing,
    private val completion: Any?,
    private val mask: Int,
) {
    suspend fun run(): Nothing = coroutineScope {
        val job = coroutineContext[Job]
        (pending.getAndSet(job) as Job?)?.cancelAndJoin()
        try {
            block(factory())
        } finally {
            pending.compareAndSet(job, null)
        }
    }
}

/** Runs [runner]'s session; ends only by cancellation. */
suspend fun runScoped(runner: SessionRunner): Nothing = runner.run()
