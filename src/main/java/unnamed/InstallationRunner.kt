/*
 * Coordinates app installs: it accepts install requests, checks them, records one work entry per
 * app id in the installation store, and drives that entry through download, verification,
 * installer session, finalization and follow-up. Store updates return events, which handleEvents
 * dispatches to the next step. Most steps run as jobs in the registry keyed by app id, while
 * retries and reinstall handling run directly in scope. Failures go out on a shared flow.
 * reconcileState aligns entries with installed apps and notifications; it runs after a process
 * restart and after each scheduled sweep once the installed-app list is known.
 */
package unnamed

import android.content.Intent
import com.welbelor.store.core.applibrary.AppInstallationFailure
import java.io.File
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The init block starts collectors in scope, so building an instance begins work at once and scope
 * must already be active.
 */
class InstallationRunner(
    val installationStore: InstallationStore,
    private val notifier: InstallGateway,
    private val settings: Downloader,
    private val fileStore: TransferHost,
    private val installQueue: ControllerHolder,
    private val networkPolicy: NetworkPolicy,
    private val telemetry: Any?,
    private val hostChannel: HostChannel,
    name: String,
    private val downloader: Installer,
    private val transferHost: TransferHost,
    private val requestBuilder: RequestBuilder,
    private val clock: Clock,
    @JvmField val scheduler: Scheduler,
    @JvmField val analytics: AnalyticsEvents,
    @JvmField val scope: CoroutineScope,
    onComplete: ValueSupplier,
    onDone: ValueSupplier,
) {

    /**
     * Suppliers are wrapped as lambdas: onComplete runs after a new entry is created, and onDone
     * runs on each download error before its retry is scheduled.
     */
    private val onComplete: () -> Unit = { onComplete.get() }
    private val onDone: () -> Unit = { onDone.get() }
    private val capacity = 64
    /**
     * Width of serialQueue, so InstallTask fetches run one at a time.
     */
    private val concurrency = 1
    /**
     * Wall-clock milliseconds, used as the creation time of new entries.
     */
    @JvmField val now: () -> Long = { System.currentTimeMillis() }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Replays the last 8 failures to new collectors, and DROP_OLDEST means tryEmit never fails: a
     * ninth buffered failure pushes out the oldest.
     */
    private val failureEvents = MutableSharedFlow<AppInstallationFailure>(8, 1, BufferOverflow.DROP_OLDEST)
    val failures: SharedFlow<AppInstallationFailure> = failureEvents.asSharedFlow()
    /**
     * Kotlin's Mutex is not reentrant, so code holding one of these must not call back into a
     * function that takes the same lock inline.
     */
    private val reconcileMutex = Mutex()
    private val startupMutex = Mutex()
    private val finalizeMutex = Mutex()
    private val followUpMutex = Mutex()
    /**
     * Notification ids already released as orphans, so each one is released only once while it
     * stays in the notifier snapshot.
     */
    private val orphanedIds = LinkedHashSet<Int>()
    val jobs = JobRegistry(1)
    private val workLimiter = WorkLimiter(11)

    init {
        // Each collector runs until scope is cancelled, reacting to work-state changes and
        // installed-app changes respectively.
        scope.launch { installationStore.workStates.collect(MapActionFunction(0, this@InstallationRunner)) }
        scope.launch { installQueue.current.collect(MapActionFunction(1, this@InstallationRunner)) }
    }

    /**
     * Releases the notification and the downloaded file, removes the entry, then schedules a
     * reconciliation sweep.
     */
    suspend fun completeInstallation(workSpec: WorkSpec) {
        workSpec.notificationId?.let { notificationId -> notifier.release(notificationId) }
        fileStore.release(workSpec.packageName, workSpec.version)
        // NoFailure makes finishInstallation remove the entry instead of marking it failed.
        finishInstallation(workSpec.appId, NoFailure)
        scheduleSweep()
    }

    suspend fun processAwaitingInstalls() {
        // Returns cheaply when nothing waits for the user, so the 4 s delay is paid only when
        // needed.
        if (installationStore.workStates.value.values.none { it.state == WorkState.AwaitingUserConfirmation }) return

        delay(4000L)
        if (hostChannel.current() == null) return
        // Refreshes before reading, so versions installed through the system prompt are seen.
        installQueue.refresh()
        val installedApps = installQueue.current.value

        val awaiting = installationStore.workStates.value.values.filter {
            it.state == WorkState.AwaitingUserConfirmation
        }
        val needsReinstall = mutableListOf<WorkSpec>()
        for (install in awaiting) {
            // An awaiting entry counts as installed only when the installed version code equals
            // its own. For example, entry 42 with installed 42 is skipped, while installed 41 or
            // no installed list makes it a candidate.
            if (installedApps != null) {
                val installedApp = installedApps[PackageName(install.packageName)]
                if (installedApp != null && installedApp.version.code == install.version.code) {
                    continue
                }
            }
            needsReinstall.add(install)
        }

        for (reinstallCandidate in needsReinstall) {
            AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Checking installer session of ${reinstallCandidate.appId}" }
            // A true result is logged as a still-pending session; otherwise the entry goes through
            // completeInstallation, which removes it.
            if (downloader.install(reinstallCandidate.packageName)) {
                AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Installer session of ${reinstallCandidate.appId} is still pending" }
            } else {
                completeInstallation(reinstallCandidate)
            }
        }
    }

    /**
     * Returns true only when a new entry was written; every refusal logs and, apart from a
     * duplicate, emits a failure.
     */
    suspend fun startInstallation(install: InstallRequest): Boolean {
        // A duplicate is an active entry matching either the app id or the package name, so two
        // app ids for one package cannot run together.
        val existing = installationStore.workStates.value.values.firstOrNull { info ->
            info.state.isActive() &&
                (info.appId == install.appId || info.packageName == install.details.packageName)
        }
        if (existing != null) {
            AppLogger.log(LogLevel.INFO, "InstallationRunner") { "${install.appId} is already being installed" }
            return false
        }
        if (!notifier.context.packageManager.canRequestPackageInstalls()) {
            AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Install permission not granted" }
            analytics.logger.log("installation_permission_refused", linkedMapOf<String, Any>("app_id" to install.appId))
            failureEvents.tryEmit(AppInstallationFailure(install.appId, InstallPermissionMissing))
            return false
        }
        val failureReason = checkInstallEligibility(install, install.downloadUrl)
        if (failureReason != null) {
            AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Installation of ${install.appId} refused: $failureReason" }
            analytics.logger.log("installation_refused_before_download", linkedMapOf<String, Any>("app_id" to install.appId, "reason" to failureReason.toString()))
            failureEvents.tryEmit(AppInstallationFailure(install.appId, failureReason))
            return false
        }

        val createdAt = now()
        var started = false
        var rejected = false
        // The active check is repeated inside the update because state can change after the first
        // check. The flags are set only if the transform runs, so when neither is set, only a log
        // is written.
        installationStore.update(install.appId) { current ->
            if (current != null && current.state.isActive()) {
                rejected = true
                current
            } else {
                started = true
                WorkSpec.create(install, createdAt)
            }
        }

        if (started) {
            onComplete()
        } else if (rejected) {
            AppLogger.log(LogLevel.WARNING, "InstallationRunner") { "Installation of ${install.appId} was rejected" }
            failureEvents.tryEmit(AppInstallationFailure(install.appId, InstallBlocked))
        } else {
            AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Installation of ${install.appId} was not started" }
        }
        return started
    }

    suspend fun cancelInstallation(appId: String) {
        val workSpec = installationStore.find(appId) ?: return
        // The entry is removed before the job is cancelled, so a job still running finds no entry:
        // its it?.copy updates become no-ops and verifyDownload treats it as superseded.
        installationStore.remove(workSpec.appId)
        cancelJob(workSpec.appId)
        workSpec.notificationId?.let { notificationId -> notifier.release(notificationId) }
        fileStore.release(workSpec.packageName, workSpec.version)
        scheduleSweep()
    }

    /**
     * Events that start work for one app go through jobs keyed by app id. Error handling is
     * launched straight in scope, so cancelJob does not stop it.
     */
    fun handleEvents(result: InstallStatus) {
        for (event in result.asList()) {
            when (event) {
                is DownloadQueued -> startDownload(event.workSpec)
                is DownloadCompleted -> jobs.launch(setOf(AppId(event.workSpec.appId)), scope) {
                    verifyDownload(event.workSpec)
                }
                is InstallCommitted -> jobs.launch(setOf(AppId(event.workSpec.appId)), scope) {
                    finalizeInstallation(event.workSpec)
                }
                is NotificationReleased -> notifier.release(event.notificationId)
                is DownloadError -> {
                    onDone()
                    scope.launch { scheduleRetry(event.workSpec, event.reason) }
                }
                is InstallError -> scope.launch { tryReinstall(event.workSpec, event.reason, event.code) }
                is FileDiscarded -> fileStore.release(event.packageName, event.workSpec.version)
            }
        }
    }

    suspend fun finalizeInstallation(workSpec: WorkSpec) {
        // Only an entry still in Finalizing is handled, so a repeated commit event or a removed
        // entry does nothing.
        finalizeMutex.withLock {
            val current = installationStore.workStates.value[AppId(workSpec.appId)]
            if (current?.state != WorkState.Finalizing) return@withLock
            try {
                withContext(ioDispatcher) { downloader.finalizeSession(current) }
            } catch (e: Exception) {
                // Cancellation is rethrown so it propagates. Any other error is logged and leaves
                // the entry in Finalizing.
                if (e is CancellationException) throw e
                AppLogger.log(LogLevel.ERROR, "InstallationRunner") { "Finalizing ${current.appId} failed" }
                return@withLock
            }
            installQueue.refresh()
            downloader.cancelSession(current.packageName)
            val result = installationStore.update(current.appId) { it?.copy(state = WorkState.Succeeded) }
            jobs.remove(current.appId)
            // handleEvents launches new coroutines rather than calling finalizeInstallation
            // inline, so this call under finalizeMutex does not re-enter the lock.
            handleEvents(result)
        }
    }

    /**
     * A null reason or NoFailure removes the entry. Any other reason keeps it, marked with the
     * failure, and emits that failure.
     */
    suspend fun finishInstallation(appId: String, reason: AppInstallationErrorCancelledBase?) {
        jobs.remove(appId)
        val workSpec = installationStore.workStates.value[AppId(appId)]
        if (workSpec != null) {
            downloader.cancelSession(workSpec.packageName)
        }
        if (reason == null || reason == NoFailure) {
            installationStore.remove(appId)
            return
        }
        installationStore.update(appId) { it?.withFailure(reason) }
        failureEvents.tryEmit(AppInstallationFailure(appId, reason))
    }

    /**
     * Records the failure and optional code on the existing entry, cancels the installer session
     * and drops the job. It returns false, doing nothing else, when the entry is gone.
     */
    suspend fun tryReinstall(workSpec: WorkSpec, reason: AppInstallationErrorCancelledBase?, code: Int?): Boolean {
        var updated = false
        installationStore.update(workSpec.appId) { current ->
            if (current == null) {
                null
            } else {
                updated = true
                current.withFailure(reason, code)
            }
        }
        if (!updated) return false

        downloader.cancelSession(workSpec.packageName)
        jobs.remove(workSpec.appId)
        if (reason != null && reason != NoFailure) {
            failureEvents.tryEmit(AppInstallationFailure(workSpec.appId, reason))
        }
        return true
    }

    suspend fun onProcessRestart() {
        // Persisted entries are loaded first, so the active count and reconciliation see the state
        // from before the process died.
        installationStore.load()
        val count = installationStore.workStates.value.values.count { it.state.isActive() }
        analytics.logger.log("installation_resumed_after_process_death", mapOf("count" to count))
        reconcileState()
    }

    suspend fun handleFollowUp(workSpec: WorkSpec) {
        // Runs only for a Succeeded entry whose follow-up is Pending. The entry becomes Done only
        // on Handled; any other result leaves it Pending for a later call.
        followUpMutex.withLock {
            val current = installationStore.workStates.value[AppId(workSpec.appId)]
                ?.takeIf { it.state == WorkState.Succeeded && it.followUp == FollowUpState.Pending }
                ?: return@withLock
            val request = FollowUpRequest(current.packageName, current.version, current.label, current.extras)
            val result = withContext(ioDispatcher) { downloader.runFollowUp(request) }
            if (result == FollowUpResult.Handled) {
                installationStore.update(current.appId) { it?.copy(followUp = FollowUpState.Done) }
            }
        }
    }

    suspend fun scheduleRetry(workSpec: WorkSpec, reason: AppInstallationErrorCancelledBase) {
        val current = installationStore.workStates.value[AppId(workSpec.appId)] ?: return
        // Only a DownloadFailed marked retryable is retried, and five attempts are allowed in
        // total; a sixth finishes the entry with the reason.
        val retryable = (reason as? DownloadFailed)?.retryable == true
        val nextAttempt = current.attempts + 1

        if (!retryable || nextAttempt > 5) {
            finishInstallation(workSpec.appId, reason)
            return
        }
        installationStore.update(workSpec.appId) { it?.copy(attempts = nextAttempt) }

        // Exponential backoff, capped at one minute
        var backoff = 2000L shl (nextAttempt - 1)
        // Attempts 1 to 5 wait 2000, 4000, 8000, 16000 and 32000 ms, so with the five-attempt
        // limit the 60000 ms cap is never reached.
        if (backoff > 60000L) {
            backoff = 60000L
        }
        AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Retrying ${workSpec.appId} in ${backoff}ms (attempt $nextAttempt)" }
        // The delayed restart is not registered in jobs, so pausing or cancelling does not stop
        // it. startDownload then skips the app only if a job is already active.
        scope.launch {
            delay(backoff)
            startDownload(workSpec)
        }
    }

    fun startInstallFromIntent(
        packageName: String,
        sessionId: Int?,
        status: Int,
        errorCode: Int?,
        statusMessage: String?,
        confirmationIntent: Intent?,
        onHandled: () -> Unit,
    ) {
        // An unparseable package name is acknowledged at once. Otherwise onHandled runs once the
        // result coroutine completes, including on failure or cancellation.
        val parsedName = PackageName.parse(packageName)
        if (parsedName == null) {
            onHandled()
            return
        }
        scope.launch {
            downloader.onSessionResult(parsedName, status, errorCode, sessionId, confirmationIntent, statusMessage)
        }.invokeOnCompletion { onHandled() }
    }

    suspend fun pauseInstallation(appId: String) {
        val workSpec = installationStore.find(appId) ?: return
        // The state is set to Paused before the job is cancelled.
        installationStore.update(workSpec.appId) { it?.copy(state = WorkState.Paused) }
        cancelJob(workSpec.appId)
    }

    suspend fun reconcileState() {
        reconcileMutex.withLock {
            // Reconciliation needs a loaded store, a known installed-app list and a notifier
            // snapshot; if any is missing, it skips without changes.
            if (!installationStore.isReady.value) return@withLock
            val installedApps = installQueue.current.value ?: return@withLock
            val notifications = notifier.snapshot()
            if (notifications == null) {
                AppLogger.log(LogLevel.WARNING, "InstallationRunner") { "Notification state unavailable, skipping reconciliation" }
                return@withLock
            }

            // Iterates over a copy because each update replaces the work states. Entries with a
            // running job are left to that job.
            for (info in installationStore.workStates.value.values.toList()) {
                if (!jobs.active.containsKey(AppId(info.appId))) {
                    handleEvents(installationStore.update(info.appId) { it?.reconcile(notifications, installedApps) })
                }
            }

            val activeIds = notifications.keys.filter { notifier.isActive(it) }.toSet()
            val installationIds = installationStore.workStates.value.values
                .mapNotNull { it.notificationId }
                .toSet()
            // An orphan is a notification neither owned by an entry nor reported active. For
            // example, with snapshot {1,2,3}, entry-owned 1 and active 2, only 3 is released.
            val orphans = notifications.keys.filter { it !in installationIds && it !in activeIds }

            for (orphanId in orphans) {
                if (orphanedIds.add(orphanId)) {
                    AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Releasing orphaned notification $orphanId" }
                    analytics.logInstallationSessionAbandoned(null, Reason.ORPHANED)
                    notifier.release(orphanId)
                }
            }
            // Ids that left the snapshot are dropped, so a reused notification id can be released
            // again later.
            orphanedIds.retainAll(notifications.keys)
        }
    }

    fun scheduleSweep() {
        scope.launch { waitAndReconcile() }
    }

    suspend fun waitAndReconcile() {
        // Waits up to 30 s for the first non-null installed-app list, and returns at once if one
        // is already there.
        val ready = withTimeoutOrNull(30000L) {
            installQueue.current.first { it != null }
            Unit
        }
        if (ready == null) {
            AppLogger.log(LogLevel.WARNING, "InstallationRunner") { "Timed out waiting for installed apps" }
            return
        }
        reconcileState()
    }

    suspend fun retryByPackage(appId: String) {
        val workSpec = installationStore.find(appId) ?: return
        // Sets the entry back to Queued and dispatches the events that update returns.
        handleEvents(installationStore.update(workSpec.appId) { it?.copy(state = WorkState.Queued) })
    }

    suspend fun verifyDownload(workSpec: WorkSpec) {
        val file = fileStore.resolve(workSpec.packageName, workSpec.version)
        // A missing file is downloaded again, up to five attempts. jobs.remove runs first because
        // startDownload returns early while the app id is still in jobs.active.
        if (!file.exists()) {
            val nextAttempt = workSpec.attempts + 1
            if (nextAttempt > 5) {
                AppLogger.log(LogLevel.WARNING, "InstallationRunner") { "Downloaded file of ${workSpec.appId} is missing, giving up" }
                finishInstallation(workSpec.appId, DownloadFailed(false))
                return
            }
            installationStore.update(workSpec.appId) { it?.copy(attempts = nextAttempt) }
            jobs.remove(workSpec.appId)
            startDownload(workSpec)
            return
        }

        // With no host channel, the entry is parked as Paused instead of opening an installer
        // session.
        if (hostChannel.current() == null) {
            installationStore.update(workSpec.appId) { it?.copy(state = WorkState.Paused) }
            return
        }

        var superseded = false
        // Session creation goes through workLimiter, and the entry is rechecked inside it. If the
        // entry was removed meanwhile, the result is dropped without recording a failure.
        val sessionId = workLimiter.execute {
            if (installationStore.workStates.value[AppId(workSpec.appId)] == null) {
                superseded = true
                null
            } else {
                downloader.createSession(workSpec, file)
            }
        }
        if (superseded) return
        if (sessionId == null) {
            // A null session id finishes the entry with InstallerError(1, null).
            finishInstallation(workSpec.appId, InstallerError(1, null))
        } else {
            installationStore.update(workSpec.appId) { it?.copy(state = WorkState.AwaitingUserConfirmation) }
        }
    }

    fun startDownload(workSpec: WorkSpec) {
        // Skips when a job for this app id is already active, so repeated queue events do not
        // start a second transfer.
        if (jobs.active.containsKey(AppId(workSpec.appId))) return
        if (!transferHost.isRunning && !transferHost.canStart()) {
            AppLogger.log(LogLevel.INFO, "InstallationRunner") { "Transfer host unavailable, deferring ${workSpec.appId}" }
            // The pause is written in a new coroutine because this function does not suspend.
            scope.launch {
                installationStore.update(workSpec.appId) { it?.copy(state = WorkState.Paused) }
            }
            return
        }
        jobs.launch(setOf(AppId(workSpec.appId)), scope) {
            finalizeDownload(workSpec, transferHost.download(workSpec))
        }
    }

    fun cancelJob(appId: String) {
        // Removes the job from the active map and cancels it; an unknown id does nothing.
        jobs.active.remove(AppId(appId))?.cancel(null)
    }

    fun publishProgress() {
        if (!installationStore.isReady.value) return

        // A fraction is shown only when exactly one entry is downloading with a positive known
        // total. For example, 25 of 100 bytes gives 0.25, clamped to 0..1. isPaused needs no
        // downloads and every active entry Paused.
        val active = installationStore.workStates.value.values.filter { it.isInProgress() }
        var snapshot: InstallationProgress? = null
        if (active.isNotEmpty()) {
            val downloading = active.filter { it.state == WorkState.Downloading }
            val singleInstall = downloading.singleOrNull()
            var progress: Float? = null
            if (singleInstall != null) {
                val total = singleInstall.totalBytes
                if (total != null && total > 0L) {
                    progress = (singleInstall.downloadedBytes.toDouble() / total).toFloat().coerceIn(0f, 1f)
                }
            }
            val isPaused = downloading.isEmpty() && active.all { it.state == WorkState.Paused }
            snapshot = InstallationProgress(progress, isPaused, active.size)
        }
        // The snapshot is null when nothing is in progress, and the transfer host is then told
        // that transfers are finished.
        InstallationHost.progress.value = snapshot

        if (active.isEmpty()) {
            transferHost.onTransfersFinished()
        }
    }

    /**
     * Checks run in order (URL, minimum SDK, ABI, downgrade), and the first failure is returned.
     * An empty ABI list means no restriction.
     */
    fun checkInstallEligibility(install: InstallRequest, downloadUrl: String): AppInstallationErrorCancelledBase? {
        val installedVersion = installQueue.current.value?.get(PackageName(install.details.packageName))?.version
        val details = install.details
        val installedCode = installedVersion?.code

        val url = downloadUrl.toHttpUrlOrNull()
        // An unparseable or non-https URL is refused as a non-retryable download failure (plain
        // http only from a host the network policy permits: the loopback backend stand-in).
        if (url == null || (url.scheme != "https" && !networkPolicy.permitsCleartext(url.host))) {
            return DownloadFailed(false)
        }
        val minSdk = details.minSdk
        if (minSdk != null && minSdk > networkPolicy.sdkVersion) {
            return IncompatibleSdk
        }
        if (details.supportedAbis.isNotEmpty() && details.supportedAbis.none { it in networkPolicy.supportedAbis }) {
            return IncompatibleAbi
        }
        // Only a lower code is a downgrade: with 10 installed, 9 is refused and 10 is accepted.
        if (installedCode != null && details.version.code < installedCode) {
            return VersionDowngrade
        }
        return null
    }

    suspend fun finalizeDownload(workSpec: WorkSpec, file: File) {
        // The entry is marked Verifying before the blocking check runs on the IO dispatcher.
        installationStore.update(workSpec.appId) { it?.copy(state = WorkState.Verifying) }
        val result = withContext(ioDispatcher) { downloader.verify(workSpec, file) }
        if (result is VerificationRejected) {
            AppLogger.log(LogLevel.WARNING, "InstallationRunner") { "Downloaded package of ${workSpec.appId} rejected: ${result.reason}" }
            analytics.logger.log("installation_refused_after_download", linkedMapOf<String, Any>("app_id" to workSpec.appId, "reason" to result.reason.toString()))
            // A rejected package has its file released and its entry finished with the rejection
            // reason.
            fileStore.release(workSpec.packageName, workSpec.version)
            finishInstallation(workSpec.appId, result.reason)
            return
        }
        val digest = (result as VerificationPassed).digest
        installationStore.update(workSpec.appId) { it?.copy(signatureDigest = digest) }
        // The entry is re-read so verifyDownload sees the stored digest and attempts. The original
        // is used if the entry is gone, and verifyDownload then treats it as superseded.
        val updatedInstall = installationStore.workStates.value[AppId(workSpec.appId)] ?: workSpec
        verifyDownload(updatedInstall)
    }

    /** The APK downloader (HTTP client and download directory) that InstallTask's fetch step uses. */
    val apkDownloader: Downloader
        get() = settings

    /** Lets InstallTask's fetches run one at a time. */
    val serialQueue = WorkLimiter(concurrency)

    /**
     * Downloads the entry's APK and goes on to check and install it, as a started job does, but in
     * the caller's coroutine: the form InstallTask calls (the caller's continuation is passed in;
     * the value or the suspended marker is returned).
     */
    fun download(workSpec: WorkSpec, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { finalizeDownload(workSpec, transferHost.download(workSpec)) }
        // The block starts in the caller's thread without a dispatcher hop. It is not registered
        // in jobs, so cancelJob cannot stop it; only the caller's own cancellation can.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
