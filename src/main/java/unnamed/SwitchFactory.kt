package unnamed

import com.google.android.gms.tasks.Task

/**
 * Providers and continuations by kind: kind 13 goes on after cached crash reports were allowed to be
 * sent (value is the request of kind 5; this stand-in sends nothing and marks the reports handled);
 * other kinds give value as it is.
 */
class SwitchFactory(@JvmField val kind: Int, @JvmField val value: Any?) : InstanceProvider, (Any?) -> Task<Any?>? {
    override fun get(): Any? = value

    override fun invoke(previous: Any?): Task<Any?>? = when (kind) {
        13 -> {
            ((value as ConnectivityRequest).second as CrashReportController).reportsHandled.trySetResult(null)
            Task<Any?>(null, null)
        }
        else -> throw IllegalStateException("Kind $kind is no continuation")
    }
}
