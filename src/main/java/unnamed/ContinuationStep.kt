package unnamed

import com.google.android.gms.tasks.Task

/** A step that goes on from a trigger value to the next task (here: sending cached crash reports). */
interface ContinuationStep {
    fun sendCachedCrashReports(trigger: Any?): Task<*>?
}
