/*
 * Keeps the available app updates per package name, read from a JSON file at construction, exposed
 * as a StateFlow and written back in the background after each change. fetchAvailableUpdates asks
 * the API about given installed apps and merges the answers in, while filterUpdates drops entries
 * outside a given package set. A version counter guarded by lock lets a filter that runs while a
 * fetch is waiting cause that fetch's result to be discarded.
 */
package unnamed

import com.welbelor.store.core.marketplace.updates.UpdatesReloadException
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AvailableAppsUpdates(file: File, private val api: UpdatesApi, private val scope: CoroutineScope) {
    /**
     * The callback logs each unknown key the store reports while reading.
     */
    private val storage = JsonFileStore(File(file, "marketplace/updates.json"), 4, UpdatesSnapshot.Companion.serializer()) { key: String -> Logger.log(LogLevel.WARNING, "AvailableAppsUpdates") { "Unknown key $key in updates.json" } }
    /**
     * Must stay below storage: property initializers run in order, and buildInitialMap reads
     * storage.
     */
    private val updatesState = MutableStateFlow(buildInitialMap())

    private fun buildInitialMap(): Map<PackageName, AppUpdateEntry> {
        // A null snapshot yields an empty map.
        val persisted = storage.read() as UpdatesSnapshot?
        return (persisted?.updates ?: emptyMap<String, AppUpdateEntry>())
            .mapKeys { PackageName(it.key) }
    }
    val updatesFlow: StateFlow<Map<PackageName, AppUpdateEntry>> = updatesState
    private val refreshLock = Mutex()
    private val lock = Any()
    /**
     * Raised by each filterUpdates call and only read or written under lock.
     */
    private var version = 0L
    private val timeProvider: () -> Long = { System.currentTimeMillis() }
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private fun persist() {
        // The map is read when the coroutine runs, not at call time, so a write may hold a newer
        // state than the change that triggered it; writes are launched and not awaited.
        scope.launch(dispatcher) { storage.write(UpdatesSnapshot(updatesState.value.mapKeys { it.key.value })) }
    }

    suspend fun fetchAvailableUpdates(w: ArrayList<InstalledApp>): Result<Unit> {
        // An empty list succeeds without any network call.
        if (w.isEmpty()) return Result.success(Unit)
        val originalVersion: Long
        synchronized(lock) {
            // Snapshot taken before the request so a concurrent filter can be detected afterwards.
            originalVersion = version
        }
        val result = api.checkUpdates(UpdatesRequest(w))
        return when (result) {
            is ApiSuccess -> {
                // An update's app id is its package name ("self:" + package for the store itself).
                val map = (result.value as UpdatesResponse).updates.associateBy { PackageName(it.appId.removePrefix("self:")) }
                val now = timeProvider()
                val knownPackages = (result.value as UpdatesResponse).checkedPackages
                // Without a package set in the response every requested app is kept.
                val filtered = w.filter { desired -> knownPackages == null || knownPackages.contains(PackageName(desired.packageName)) }
                val updates = filtered.associate { desired ->
                    val key = PackageName(desired.packageName)
                    // Apps with no update in the response get a null entry stamped now, so they
                    // are still recorded as checked: request A and B, response holds only A,
                    // giving A to (update, now) and B to (null, now).
                    key to AppUpdateEntry(map[key], now)
                }
                synchronized(lock) {
                    // A filter call made while the request was running makes this result stale.
                    if (originalVersion == version) {
                        // Map plus replaces entries for requested keys and keeps all other keys
                        // unchanged.
                        val merged = (updatesState.value as Map<PackageName, AppUpdateEntry>) + updates
                        // Skips the emit and the file write when the merge changed nothing.
                        if (merged != updatesState.value) {
                            updatesState.value = merged
                            persist()
                        }
                    } else {
                        Logger.log(LogLevel.INFO, "AvailableAppsUpdates") { "Updates changed during reload, result dropped" }
                    }
                }
                Logger.log(LogLevel.DEBUG, "AvailableAppsUpdates") { "Loaded ${updates.size} updates for ${w.size} apps (${map.size} in response)" }
                Result.success(Unit)
            }
            is ApiError -> {
                Logger.log(LogLevel.WARNING, "AvailableAppsUpdates") { result.error.toString() }
                // Errors are returned as a failed Result, not thrown.
                Result.failure(UpdatesReloadException(result.error.toString()))
            }
        }
    }

    fun filterUpdates(set: Set<PackageName>) {
        synchronized(lock) {
            // Raised even when nothing is removed, so any fetch in flight at this moment will drop
            // its result.
            version++
            val newList = (updatesState.value as Map<PackageName, AppUpdateEntry>).filter { set.contains(it.key) }
            if (newList != updatesState.value) {
                updatesState.value = newList
                persist()
            }
        }
    }
}
