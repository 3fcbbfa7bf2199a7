package unnamed

import android.content.Intent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The installation runner as the pending-results pass uses it: awaitReady brings the runner up
 * once (the device's apps read, the journal loaded and reconciled); onInstallResult hands it one
 * installer result.
 */
class InstallService(val runner: InstallationRunner, private val installed: ControllerHolder) {
    private val lock = Mutex()
    private var ready = false

    suspend fun awaitReady() {
        lock.withLock {
            if (ready) return
            installed.refresh()
            runner.onProcessRestart()
            ready = true
        }
    }

    /** Only the process's runner (CollectionUtils.runner) takes results; for another the result stays kept. */
    fun onInstallResult(
        requestId: Int?,
        packageName: String,
        status: Int,
        message: Int?,
        extra: String?,
        confirmationIntent: Intent?,
        onHandled: () -> Unit,
    ) {
        if (CollectionUtils.runner !== runner) return
        runner.startInstallFromIntent(packageName, requestId, status, message, extra, confirmationIntent, onHandled)
    }
}
