package unnamed

import com.google.android.gms.tasks.Task

/** Completes a task once, with a result or a failure; later tries are ignored (they answer false). */
class CompletionSource {
    @Volatile
    var task: Task<Any?>? = null
        private set

    @Synchronized
    fun trySetResult(result: Any?): Boolean {
        if (task != null) return false
        task = Task(result, null)
        return true
    }

    @Synchronized
    fun trySetException(e: Exception): Boolean {
        if (task != null) return false
        task = Task(null, e)
        return true
    }
}
