package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The apps installed on the device by package name, null until first read; refresh reads them
 * again from the PackageManager (after an install, or when a package was added or removed).
 */
class ControllerHolder(private val context: Context) {
    private val apps = MutableStateFlow<Map<PackageName, InstalledApp>?>(null)

    val current: StateFlow<Map<PackageName, InstalledApp>?> = apps

    suspend fun refresh() {
        val installed = withContext(Dispatchers.IO) {
            runCatching { context.packageManager.getInstalledPackages(0) }
                .onFailure { AppLogger.log(LogLevel.ERROR, "InstalledAppsMonitor") { "Cannot list installed packages" } }
                .getOrNull()
        } ?: return
        apps.value = installed.associate { info -> PackageName(info.packageName) to installedApp(info) }
    }

    @Suppress("DEPRECATION")
    private fun installedApp(info: PackageInfo): InstalledApp {
        val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        val installTime = info.firstInstallTime.takeIf { it > 0L }
        return InstalledApp(info.packageName, AppVersion(info.versionName ?: code.toString(), code), installTime, null, null)
    }
}
