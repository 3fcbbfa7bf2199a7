package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Lets at most permits blocks (installer session commits) run at once; the others wait. */
class WorkLimiter(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun <T> execute(block: suspend () -> T): T = semaphore.withPermit { block() }
}
