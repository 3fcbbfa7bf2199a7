package unnamed

import android.content.Context
import java.io.File

/**
 * Delivers the installer results that the inbox kept while no runner was up (ConnectivityRequest
 * kind 1 holds the inbox: its directory and JSON format) to the runner, once it is up.
 */
class PendingInstallResults(val context: Context, val service: InstallService, val installHolder: ConnectivityRequest) {
    /** A delivered result leaves the inbox. */
    fun handleResult(result: InstallResult) = installHolder.deleteResult(result.id)

    /** With no installation active, the installations' foreground service has nothing left to run. */
    fun checkActive(context: Context) {
        if (service.runner.installationStore.workStates.value.values.none { it.state.isActive() }) {
            AppUiUtils.stopInstallationService(context)
        }
    }

    /** Drops results older than a week that could not be delivered, and half-written files. */
    fun clearStaleResults() {
        val cutoff = System.currentTimeMillis() - STALE_MILLIS
        synchronized(InstallResultInbox.lock) {
            (installHolder.first as File).listFiles()?.filter { it.lastModified() < cutoff || it.name.endsWith(".tmp") }?.forEach { it.delete() }
        }
    }

    private companion object {
        const val STALE_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
