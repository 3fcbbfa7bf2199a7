/*
 * Installs one APK through the platform PackageInstaller by creating a session, recording its id
 * in gateway.sessionIds under gateway.lock, streaming the file into it and committing it with a
 * broadcast PendingIntent aimed at InstallResultReceiver. The id stays in sessionIds only while
 * the write and commit run, and a finally block removes it whatever the outcome. If creation
 * fails, commit returns null before any result is emitted. If a later step fails, it logs,
 * abandons the session through gateway and also returns null.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import com.welbelor.store.core.applibrary.android.InstallResultReceiver
import java.io.File
import java.io.FileInputStream

/**
 * Creates, populates and commits a [PackageInstaller.Session] for a single APK.
 */
class InstallSessionCommitter(
    private val gateway: InstallGateway,
    private val resultSink: ResultSink,
    private val packageName: String,
    private val apkFile: File,
    private val reinstall: Boolean,
) {
    /**
     * Commits the session and returns its session id, or `null` if the session
     * could not be created or writing and committing it failed. In the latter
     * case an error is logged and the session is abandoned.
     */
    suspend fun commit(): Int? {
        val params = buildSessionParams()
        val sessionId =
            synchronized(gateway.lock) {
                val id =
                    runCatching {
                        gateway.context.packageManager
                            .packageInstaller
                            .createSession(params)
                    }.getOrNull()
                if (id != null) {
                    gateway.sessionIds += id
                } else {
                    AppLogger.log(LogLevel.ERROR, TAG) { "Cannot create installer session for $packageName" }
                    // Because synchronized is inline, this return exits commit itself and releases
                    // the lock on the way out.
                    return null
                }
                id
            }

        var committedId: Int? = null
        try {
            resultSink.emitSessionStarted(sessionId)
            val packageInstaller = gateway.context.packageManager.packageInstaller
            val session = packageInstaller.openSession(sessionId)
            session.use {
                // Writes the whole file as a single entry at offset 0, declaring its full length,
                // the same size that buildSessionParams passes to setSize.
                it.openWrite("package.apk", 0, apkFile.length()).use { output ->
                    FileInputStream(apkFile).use { input -> input.copyTo(output, STREAM_BUFFER_SIZE) }
                    // fsync flushes the written bytes before the stream is closed and the session
                    // is committed.
                    session.fsync(output)
                }

                val callback =
                    PendingIntent
                        .getBroadcast(
                            gateway.context,
                            sessionId,
                            Intent(gateway.context, InstallResultReceiver::class.java)
                                .setAction("com.welbelor.marketplace.app.INSTALL_RESULT")
                                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                                .putExtra("com.welbelor.marketplace.app.extra.PACKAGE", packageName),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                        )
                session.commit(callback.intentSender)
            }
            committedId = sessionId
        } catch (e: Exception) {
            // Only Exception is caught here; the session created above is then abandoned and
            // committedId stays null.
            AppLogger.log(LogLevel.ERROR, TAG) { "Failed to commit install session for $packageName" }
            gateway.abandon(sessionId)
        } finally {
            synchronized(gateway.lock) {
                gateway.sessionIds -= sessionId
            }
        }
        return committedId
    }

    private fun buildSessionParams(): PackageInstaller.SessionParams =
        PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
            setAppPackageName(packageName)
            setSize(apkFile.length())
            setInstallReason(PackageManager.INSTALL_REASON_USER)
            // The package source and the user-action requirement are set only on API levels that
            // have these setters, 33 and 31 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_REQUIRED)
            }
        }

    private companion object {
        const val TAG = "PackageInstallerGateway"
        /**
         * A 64 KiB buffer for copying the APK into the session stream.
         */
        const val STREAM_BUFFER_SIZE = 64 * 1024
    }
}
