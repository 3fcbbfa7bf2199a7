package unnamed

import kotlinx.coroutines.Job

/** Job helpers: a new active job with no parent. */
object Jobs {
    @JvmStatic
    fun newJob(): Job = Job()
}
