package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The library of installed apps, read from the PackageManager and read again whenever a package
 * is added, replaced or removed. An app's id is its package name, "self:" + package for the store
 * itself. primaryIds are the store and the apps it installed, secondaryIds the other apps the user
 * installed; both are null and loaded is false until the first read is done.
 */
class Repository(@JvmField val owner: TaskOwner) {
    private val context: Context = owner.context
    private val selfId = "self:" + context.packageName
    private val statuses = ConcurrentHashMap<String, MutableStateFlow<AppLibraryStatus>>()
    private val mutableEntries = MutableStateFlow<Map<String, AppLibraryStatus>>(emptyMap())
    private val mutableLoaded = MutableStateFlow(false)
    private val mutablePrimaryIds = MutableStateFlow<Set<String>?>(null)
    private val mutableSecondaryIds = MutableStateFlow<Set<String>?>(null)

    /** Every installed app's status by app id. */
    val entries: StateFlow<Map<String, AppLibraryStatus>> = mutableEntries
    val loaded: StateFlow<Boolean> = mutableLoaded
    val primaryIds: StateFlow<Set<String>?> = mutablePrimaryIds
    val secondaryIds: StateFlow<Set<String>?> = mutableSecondaryIds

    init {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addDataScheme("package")
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                owner.scope.launch(Dispatchers.IO) { reload() }
            }
        }, filter)
        owner.scope.launch(Dispatchers.IO) { reload() }
    }

    /** The entries of these app ids, in their order; an app not installed has status EmptyState. */
    fun resolve(ids: Set<String>): List<LibraryEntry> = ids.map { LibraryEntry(AppId(it), statusFlow(it)) }

    /** Watchers of these apps' statuses (by AppKey's id), one a key, in the keys' order. */
    fun get(keys: List<AppKey>): List<OwnershipObserver> =
        keys.map { OwnershipObserver(statusFlow(if (it.packageName == context.packageName) selfId else it.packageName)) }

    private fun statusFlow(id: String): MutableStateFlow<AppLibraryStatus> =
        statuses.computeIfAbsent(id) { MutableStateFlow(mutableEntries.value[it] ?: EmptyState) }

    @Synchronized
    private fun reload() {
        val pm = context.packageManager
        val installing = try {
            pm.packageInstaller.allSessions.filter { it.isActive }.mapNotNull { it.appPackageName }.toSet()
        } catch (e: RuntimeException) {
            emptySet()
        }
        val found = HashMap<String, AppLibraryStatus>()
        val primary = LinkedHashSet<String>()
        val secondary = LinkedHashSet<String>()
        for (info in pm.getInstalledPackages(0)) {
            val packageName = info.packageName
            val id = if (packageName == context.packageName) selfId else packageName
            val app = InstalledApp(packageName, AppVersion(info.versionName ?: "", versionCode(info)), info.firstInstallTime, installerOf(pm, packageName), null)
            val system = info.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 } ?: false
            found[id] = when {
                system && id != selfId -> SkippedState(app)
                packageName in installing -> PendingReleaseState(app)
                else -> ReleaseState(app)
            }
            when {
                id == selfId || app.installer == context.packageName -> primary.add(id)
                !system -> secondary.add(id)
            }
        }
        mutableEntries.value = found
        for ((id, flow) in statuses) {
            flow.value = found[id] ?: EmptyState
        }
        mutablePrimaryIds.value = primary
        mutableSecondaryIds.value = secondary
        mutableLoaded.value = true
    }

    private fun versionCode(info: PackageInfo): Long =
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()

    private fun installerOf(pm: PackageManager, packageName: String): String? = try {
        if (Build.VERSION.SDK_INT >= 30) pm.getInstallSourceInfo(packageName).installingPackageName
        else @Suppress("DEPRECATION") pm.getInstallerPackageName(packageName)
    } catch (e: Exception) {
        null
    }
}
