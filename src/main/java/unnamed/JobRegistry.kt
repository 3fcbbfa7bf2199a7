package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The running installation jobs by app id. At most maxConcurrent jobs do their work at once; the
 * others wait their turn. A job leaves the registry when it ends or when remove takes it out.
 */
class JobRegistry(maxConcurrent: Int) {
    private val permits = Semaphore(maxConcurrent)

    /** The registered jobs by app id. */
    val active: MutableMap<AppId, Job> = ConcurrentHashMap()

    /** Launches block in scope and registers it under each of keys. */
    fun launch(keys: Set<AppId>, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
        val job = scope.launch { permits.withPermit { block() } }
        for (key in keys) active[key] = job
        job.invokeOnCompletion { for (key in keys) active.remove(key, job) }
        return job
    }

    /** Takes the job of appId out of the registry without cancelling it. */
    fun remove(appId: String) {
        active.remove(AppId(appId))
    }
}
