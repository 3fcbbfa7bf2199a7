package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import java.io.File
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The process's installations: builds the InstallationRunner over its journal (InstallationStore),
 * the APK downloads (TransferHost fetching through ApkDownloadCoroutine, under the foreground host
 * InstallationForegroundService), the installer (Installer: check, PackageInstaller session) and
 * the device's installed apps (ControllerHolder, read again on each package broadcast); publishes
 * it as CollectionUtils.runner for the receivers and the service, and loads the journal.
 */
object Installations {
    /**
     * The failures that the runner reports on its failures flow and that no journal entry keeps (e.g. a missing
     * "install unknown apps" permission), by app id, until the app's next request: the card shows them with their action.
     */
    @JvmField
    val failed = MutableStateFlow(emptyMap<String, AppInstallationErrorCancelledBase>())

    /**
     * Builds and starts the runner; installed is the locator's list of the device's apps, confirmations the locator's
     * InstallConfirmationService that confirms each request.
     */
    @JvmStatic
    fun start(context: Context, scope: CoroutineScope, analytics: AnalyticsEvents, installed: ControllerHolder, confirmations: InstallConfirmationService): InstallationRunner {
        val app = context.applicationContext ?: context
        val store = InstallationStore(File(app.filesDir, "marketplace/installations"))
        val gateway = InstallGateway(app)
        val downloader = Downloader(OkHttpClient(), File(app.cacheDir, "marketplace/apks"))
        lateinit var runner: InstallationRunner
        val transfers = TransferHost(
            downloader.cache.directory, store,
            { AppUiUtils.startInstallationService(app) },
            { AppUiUtils.stopInstallationService(app) },
        ) { spec, file, size, onProgress ->
            val url = spec.downloadUrl
            coroutineScope {
                // A restarted download (416 or a changed size) logs installation_download_restarted (MultiTask kind 23).
                val restart = ValueSupplier { MultiTask(23, runner, spec).get(); onProgress(0L, size); Unit }
                val progress = ProgressListener { done: Long, total: Long? -> onProgress(done, total); Unit }
                try {
                    val outcome = ApkDownloadCoroutine(file, size, downloader, url, emptyMap(), true, restart, progress).invoke(this)
                    (outcome as? DownloadResult)?.reason
                } catch (e: IOException) {
                    // A paused or cancelled download ends its call (the read fails): that is the cancellation; any
                    // other network failure is a retryable download failure.
                    coroutineContext.ensureActive()
                    DownloadFailed(true)
                }
            }
        }
        val host = HostChannel()
        (app as? Application)?.registerActivityLifecycleCallbacks(host)
        val installer = Installer(store, gateway, InstallConfirmer(app, host))
        val clock = object : Clock {
            override fun now(): Instant = Instant.now()
        }
        // A scheduled request (SuspendLambda kind 4) runs the whole install flow through its confirmation.
        val scheduler = Scheduler { request ->
            runBlocking { InstallationFlow().runInstallation(runner, confirmation(confirmations, request), request) }
            RunResult.Success
        }
        runner = InstallationRunner(
            store, gateway, downloader, transfers, installed, NetworkPolicy(cleartextHosts = loopbackStoreHosts()), null, host,
            "installations", installer, transfers, Request.Builder(), clock, scheduler, analytics, scope,
            // A new entry asks for the foreground host; a failed download republishes the progress.
            ValueSupplier { transfers.canStart() },
            ValueSupplier { runner.publishProgress(); Unit },
        )
        transfers.listener = runner::handleEvents
        installer.listener = runner::handleEvents
        failed.value = emptyMap()
        scope.launch { runner.failures.collect { failure -> failed.update { it + (failure.detail to failure.failure) } } }
        trackButtonStates(scope, store, installed, analytics)
        val packages = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.launch { installed.refresh() }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addDataScheme("package")
        }
        app.registerReceiver(packages, filter, Context.RECEIVER_EXPORTED)
        CollectionUtils.runner = runner
        scope.launch {
            // First-commit pass (BackgroundJobs.kt): brings the runner up (the device's apps, the journal), sets
            // CollectionUtils.initialized, then delivers the results the inbox kept meanwhile; again once a day.
            val pending = PendingInstallResults(app, InstallService(runner, installed), ConnectivityRequest(app))
            while (true) pending.syncInstallResults()
        }
        return runner
    }

    /**
     * Reports the marketplace buttons' states (ResourceStore.updateStates: marketplace_button_state_changed, and
     * system_install_deinstall when store-handled apps appear or go): apps with an active journal entry are being
     * installed, the journal's apps found on the device are installed.
     */
    private fun trackButtonStates(scope: CoroutineScope, store: InstallationStore, installed: ControllerHolder, analytics: AnalyticsEvents) {
        val monitor = InstallMonitor()
        val buttons = ResourceStore().apply { primary = monitor; state = analytics; cache = emptyMap<AppId, ButtonState>() }
        val known = HashSet<String>()
        scope.launch {
            combine(installed.current, store.workStates) { apps, entries -> apps to entries }.collect { (apps, entries) ->
                entries.values.mapTo(known) { it.packageName }
                monitor.pendingIds.value = entries.values.filter { it.isInProgress() }.map { AppId(it.packageName) }.toSet()
                monitor.installedIds.value = apps?.keys?.filter { it.value in known }?.map { AppId(it.value) }?.toSet()
            }
        }
        scope.launch {
            combine(monitor.pendingIds, monitor.installedIds) { _, _ -> }.collect { buttons.updateStates() }
        }
    }

    /** Hands an install request to the runner: InstallationFlow.runInstallation on its scope, through its confirmation. */
    @JvmStatic
    fun install(runner: InstallationRunner, confirmations: InstallConfirmationService, request: InstallRequest) {
        failed.update { it - request.appId }
        runner.scope.launch {
            InstallationFlow().runInstallation(runner, confirmation(confirmations, request), request)
        }
    }

    /** The request's confirmation (ProviderCallLambda): InstallConfirmationService.install, confirmed by the person's tap. */
    private fun confirmation(confirmations: InstallConfirmationService, request: InstallRequest) =
        ProgressEmitter(ProviderCallLambda(confirmations, request.downloadUrl, request, InstallConfirmed))

    /**
     * One app's ownership as the marketplace button reads it: an active installation entry gives
     * InstallingState (its progress, pausable while downloading or paused), an installed package
     * OwnedInstalled, anything else EmptyResult; it follows the journal and the installed apps.
     */
    @JvmStatic
    fun ownership(context: Context, runner: InstallationRunner, installed: ControllerHolder, appId: String, packageName: String?): StateFlow<Any?> {
        fun current(entries: Map<AppId, WorkSpec>): Any? {
            val entry = entries[AppId(appId)]
            if (entry != null && entry.state.isActive()) {
                val total = entry.totalBytes
                val fraction = if (total != null && total > 0L) (entry.downloadedBytes.toDouble() / total).coerceIn(0.0, 1.0) else 0.0
                val downloading = entry.state == WorkState.Downloading || entry.state == WorkState.Queued
                return InstallingState(InstallProgress(fraction, downloading || entry.state == WorkState.Paused, entry.state == WorkState.Paused, true))
            }
            if (packageName == null) return EmptyResult.INSTANCE
            return try {
                val info = context.packageManager.getPackageInfo(packageName, 0)
                val identity = AppIdentity(info.versionName, Utils.versionCodeOf(info))
                OwnedInstalled(Secondary(appId, identity), Primary(appId, identity))
            } catch (e: PackageManager.NameNotFoundException) {
                EmptyResult.INSTANCE
            }
        }
        return combine(installed.current, runner.installationStore.workStates) { _, entries -> current(entries) }
            .stateIn(runner.scope, SharingStarted.WhileSubscribed(), current(runner.installationStore.workStates.value))
    }

    /** The store's host when its base URL is plain http on this device's loopback (the backend stand-in). */
    private fun loopbackStoreHosts(): Set<String> {
        val url = BaseUrls.store()
        val host = Request.Builder().url(url).build().url
        return if (host.scheme == "http" && (host.host == "127.0.0.1" || host.host == "localhost")) setOf(host.host) else emptySet()
    }
}
