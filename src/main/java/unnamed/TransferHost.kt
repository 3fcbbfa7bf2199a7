package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Downloads the installations' APK files into directory while the installations' foreground host
 * (InstallationForegroundService, whose hold is InstallationHost.hold) runs: start and stop ask
 * for the service and let it go; fetch downloads an entry's URL into a file (resuming what is there),
 * tells progress and gives the failure, or null when the file is complete. A failed download fails
 * its entry, and the entry goes with its events to listener (the runner's handleEvents).
 */
class TransferHost(
    private val directory: File,
    private val store: InstallationStore,
    private val start: () -> Boolean,
    private val stop: () -> Unit,
    private val fetch: suspend (workSpec: WorkSpec, file: File, expectedSize: Long?, onProgress: (Long, Long?) -> Unit) -> AppInstallationErrorCancelledBase?,
) {
    @JvmField var listener: ((InstallStatus) -> Unit)? = null

    private val hold: MutableProfileState
        get() = InstallationHost.hold.state

    /** True while the foreground host runs. */
    val isRunning: Boolean
        get() = hold.value == HostState.Held

    /** Asks for the foreground host unless it is already asked for; false when it cannot start. */
    fun canStart(): Boolean {
        while (true) {
            val current = hold.value
            if (current == HostState.Requested || current == HostState.Held) return true
            if (hold.compareAndSet(current, HostState.Requested)) break
        }
        if (start()) return true
        hold.compareAndSet(HostState.Requested, HostState.Idle)
        return false
    }

    /** Lets the foreground host go once no installation is active. */
    fun onTransfersFinished() {
        while (true) {
            val current = hold.value
            val next = when (current) {
                HostState.Requested -> HostState.Releasing
                HostState.Held -> HostState.Idle
                else -> return
            }
            if (hold.compareAndSet(current, next)) {
                if (current == HostState.Held) stop()
                return
            }
        }
    }

    /** Where the APK of this package and version is kept. */
    fun resolve(packageName: String, version: AppVersion): File = File(directory, "$packageName-${version.code}.apk")

    /** Deletes the APK of this package and version. */
    fun release(packageName: String, version: AppVersion) {
        resolve(packageName, version).delete()
    }

    /**
     * Downloads the entry's APK, keeping its progress in the journal, and returns the file. A
     * failure fails the entry and ends the calling job by cancellation.
     */
    suspend fun download(workSpec: WorkSpec): File {
        directory.mkdirs()
        val file = resolve(workSpec.packageName, workSpec.version)
        store.update(workSpec.appId) {
            it?.copy(state = WorkState.Downloading, stopReason = null, failure = null, errorCode = null, updatedAt = System.currentTimeMillis())
        }
        val failure = coroutineScope {
            val progress = MutableStateFlow<kotlin.Pair<Long, Long?>>(kotlin.Pair(file.length(), workSpec.totalBytes))
            val watcher = launch {
                progress.collect { (done, total) ->
                    store.update(workSpec.appId) { it?.copy(downloadedBytes = done, totalBytes = total ?: it.totalBytes) }
                }
            }
            try {
                fetch(workSpec, file, workSpec.totalBytes) { done, total -> progress.value = kotlin.Pair(done, total) }
            } finally {
                watcher.cancel()
            }
        }
        if (failure == null) return file
        AppLogger.log(LogLevel.WARNING, "TransferHost") { "Download of ${workSpec.appId} failed: $failure" }
        val result = store.update(workSpec.appId) { it?.withFailure(failure) }
        listener?.invoke(result)
        throw CancellationException("Download of ${workSpec.appId} failed")
    }
}
