package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The installing half of the installations: checks a downloaded APK, stages and commits it
 * through an installer session (InstallSessionCommitter), and takes in the installer's results.
 * The entries changed by a result go with their events to listener (the runner's handleEvents).
 */
class Installer(
    private val store: InstallationStore,
    private val gateway: InstallGateway,
    private val confirmer: InstallConfirmer,
) {
    @JvmField var listener: ((InstallStatus) -> Unit)? = null

    private val packageManager: PackageManager
        get() = gateway.context.packageManager

    /** What the APK check works with: the device's SDK, the package manager and the package bindings (marketplace/package_bindings.json). */
    private val validation = ValidationContext(Build.VERSION.SDK_INT, PackageInspector(packageManager), ResourceHolder(gateway.context, 1))

    /** True while one of the store's installer sessions for packageName is still pending. */
    fun install(packageName: String): Boolean =
        gateway.snapshot()?.values?.any { it.appPackageName == packageName } == true

    /** Checks that the entry's build is installed now; throws while it is not. */
    fun finalizeSession(workSpec: WorkSpec) {
        val installed = installedInfo(workSpec.packageName)
            ?: throw IllegalStateException("${workSpec.packageName} is not installed")
        check(Utils.versionCodeOf(installed) >= workSpec.version.code) { "${workSpec.packageName} is installed at an older version" }
    }

    /** Abandons the store's sessions for packageName that are not being written. */
    fun cancelSession(packageName: String) {
        gateway.snapshot()?.values?.filter { it.appPackageName == packageName && !gateway.isActive(it.sessionId) }
            ?.forEach { gateway.abandon(it.sessionId) }
    }

    /** The step after a success: handled once the app is installed and can be opened. */
    fun runFollowUp(request: FollowUpRequest): FollowUpResult = when {
        installedInfo(request.packageName) == null -> FollowUpResult.NotReady
        packageManager.getLaunchIntentForPackage(request.packageName) == null -> FollowUpResult.Failed
        else -> FollowUpResult.Handled
    }

    /**
     * Takes in one result broadcast of the installer: a request for the person's confirmation
     * opens the system's confirmation screen (confirm); success moves the entry on to Finalizing; any other
     * status fails it with an InstallerError. A result for another session than the entry's own is not its result.
     */
    suspend fun onSessionResult(
        packageName: PackageName, status: Int, errorCode: Int?, sessionId: Int?, confirmationIntent: Intent?, statusMessage: String?,
    ) {
        val spec = store.workStates.value.values.firstOrNull { it.packageName == packageName.value && it.state.isActive() }
        if (spec == null || sessionId != null && spec.notificationId != null && spec.notificationId != sessionId) {
            AppLogger.log(LogLevel.INFO, "Installer") { "No installation of ${packageName.value} for status $status" }
            return
        }
        val result = when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                if (confirmationIntent != null) confirm(packageName.value, confirmationIntent)
                store.update(spec.appId) { it?.copy(state = WorkState.AwaitingUserConfirmation, notificationId = sessionId ?: it.notificationId) }
            }
            PackageInstaller.STATUS_SUCCESS -> store.update(spec.appId) { it?.copy(state = WorkState.Finalizing) }
            else -> store.update(spec.appId) { it?.withFailure(InstallerError(status, statusMessage), errorCode) }
        }
        listener?.invoke(result)
    }

    /**
     * Asks for the system's confirmation of packageName's session on the main thread: InstallConfirmer's step
     * (SuspendLambda kind 0) opens the intent only when a system app handles it, from the store's resumed activity or
     * else the application context, and keeps its launchedIntents and pendingPackages.
     */
    private suspend fun confirm(packageName: String, intent: Intent) = withContext(Dispatchers.Main) {
        confirmer.pendingPackages.add(PackageId(packageName))
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineUtils.withScope(SuspendLambda(confirmer, intent, packageName, null, 0), it) }
    }

    /** Stages and commits the file in a new installer session; its id, or null on failure. */
    suspend fun createSession(workSpec: WorkSpec, file: File): Int? {
        val sink = object : ResultSink {
            override suspend fun emitSessionStarted(sessionId: Int) {
                store.update(workSpec.appId) { it?.copy(state = WorkState.Staging, notificationId = sessionId) }
            }
        }
        val reinstall = installedInfo(workSpec.packageName) != null
        return InstallSessionCommitter(gateway, sink, workSpec.packageName, file, reinstall).commit()
    }

    /**
     * Checks the downloaded file against the entry (TaskContinuation kind 6): its SHA-256, its package and version
     * code, the device's SDK, its own signatures (SignatureVerifier), and its signers against the catalogue's, the
     * installed app's and the signer recorded in the package bindings.
     */
    suspend fun verify(workSpec: WorkSpec, file: File): Any? =
        suspendCoroutineUninterceptedOrReturn { CoroutineUtils.withScope(TaskContinuation(validation, workSpec, file, null, 6), it) }

    private fun installedInfo(packageName: String): PackageInfo? {
        @Suppress("DEPRECATION")
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        return try {
            packageManager.getPackageInfo(packageName, flags)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
