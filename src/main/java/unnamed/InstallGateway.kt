package unnamed

import android.content.Context
import android.content.pm.PackageInstaller

/**
 * The store's side of the system's PackageInstaller: its sessions by id. sessionIds holds the
 * sessions being written right now (guarded by lock); a session of the store's that no
 * installation holds and that is not being written is an orphan, and release abandons it.
 */
class InstallGateway(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField var sessionIds: Set<Int> = emptySet()

    private val installer: PackageInstaller
        get() = context.packageManager.packageInstaller

    /** The store's own installer sessions by id, or null when the installer cannot be asked. */
    fun snapshot(): Map<Int, PackageInstaller.SessionInfo>? =
        runCatching { installer.mySessions.associateBy { it.sessionId } }.getOrNull()

    /** True while the session is being written and committed. */
    fun isActive(sessionId: Int): Boolean = synchronized(lock) { sessionId in sessionIds }

    /** Abandons the session, which the store no longer needs. */
    fun release(sessionId: Int) = abandon(sessionId)

    /** Abandons the session; one that is already gone is ignored. */
    fun abandon(sessionId: Int) {
        runCatching { installer.abandonSession(sessionId) }
            .onFailure { AppLogger.log(LogLevel.WARNING, "PackageInstallerGateway") { "Cannot abandon session $sessionId" } }
    }
}
