package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welbelor.store.core.applibrary.android.InstallationWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Handles one installer result that InstallResultReceiver read (launched in its own job; the
 * receiver's pending result is finished when the job ends). With the process's installation
 * runner up, the result goes to it at once; otherwise it is kept in the InstallResultInbox and
 * the unique work "onside.installations.conclude" is asked for, so that it is concluded later.
 */
class InstallResultTask(
    private val context: Context,
    private val record: InstallRecord,
    private val pendingResult: BroadcastReceiver.PendingResult?,
    private val confirmationIntent: Intent?,
    private val packageName: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val runner = CollectionUtils.runner.takeIf { CollectionUtils.initialized }
        if (runner != null) {
            suspendCancellableCoroutine { continuation ->
                runner.startInstallFromIntent(
                    packageName, record.requestId, record.status, record.message, null, confirmationIntent,
                ) { if (continuation.isActive) continuation.resume(Unit) }
            }
            return
        }
        AppLogger.log(LogLevel.INFO, "InstallResultReceiver") { "No installation runner, keeping the result of $packageName" }
        InstallResultInbox.put(context.applicationContext ?: context, record)
        val request = WorkBuilder(InstallationWorker::class.java).setConstraints(WorkConstraints.NONE).build()
        UniqueWorkRequest(WorkScheduler.getInstance(context), "onside.installations.conclude", 4, listOf(request), 0).enqueue()
    }
}
