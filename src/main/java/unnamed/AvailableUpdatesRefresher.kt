/*
 * Runs one update check and turns it into a RefreshOutcome of NotReady, Failed, NothingToAsk or
 * Checked. It first waits for settings.loaded to become true, then asks updatesRepository to check
 * in CheckMode.ALL. A failure is handled the same way whether it is thrown or comes back as a
 * failed Result. When updates exist, it stamps the current clock time into the preferences store
 * before it reads manager.combinedState for the app ids. Every branch logs through SdkLogger with
 * the tag "AvailableUpdatesRefresher".
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class AvailableUpdatesRefresher(
    val updatesRepository: AvailableAppsUpdatesManager,
    val settings: Repository,
    val preferences: PreferencesStore,
) {
    /**
     * Wall-clock milliseconds, read only once per run, and only when a check finds a nonzero
     * count.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun refresh(): RefreshOutcome {
        // WARNING is used for the not-ready path and both failure paths, while the two success
        // paths log at DEBUG and INFO.
        val level = LogLevel.WARNING
        val manager = updatesRepository
        // Waits at most 30 seconds. On timeout no update check is made and NotReady is
        // returned.
        val ready = withTimeoutOrNull(30000L) { settings.loaded.first { it } }
        if (ready == null) {
            val minLevel = SdkLogger.minLevel
            SdkLogger.log(level, "AvailableUpdatesRefresher") { "Installed apps not known within 30 s, no update check" }
            return NotReady
        }
        val result: Result<CheckOutcome> =
            try {
                manager.checkForUpdates(CheckMode.ALL)
            } catch (e: CancellationException) {
                // Rethrowing cancellation before the generic Exception catch lets coroutine
                // cancellation propagate instead of turning into a Failed outcome.
                throw e
            } catch (e: Exception) {
                val minLevel = SdkLogger.minLevel
                SdkLogger.log(level, "AvailableUpdatesRefresher") { "Update check failed: $e" }
                return Failed(e)
            }
        // Failure can also arrive as a failed Result. Like a thrown exception, it yields
        // Failed.
        val error = result.exceptionOrNull()
        if (error == null) {
            val summary = result.getOrThrow()
            // A zero count returns NothingToAsk without writing to preferences or reading
            // combinedState.
            if (summary.count == 0) {
                val minLevel = SdkLogger.minLevel
                val message = { "No updates available" }
                SdkLogger.log(LogLevel.DEBUG, "AvailableUpdatesRefresher", message)
                return NothingToAsk
            }
            val preferences = this.preferences
            val now = clock()
            // The preferences file is rewritten with the check time now before the update list is
            // read.
            preferences.update { UpdatePreferencesFile.copy(it, now, null, false, 14) }
            @Suppress("UNCHECKED_CAST")
            val updates = manager.combinedState.value as Iterable<UpdateChange>
            // The LinkedHashSet keeps first-seen order and drops repeats, so changes for app a, a,
            // then b give {a, b}.
            val appIds = LinkedHashSet<AppId>()
            for (update in updates) {
                val id = update.model.appId
                appIds.add(AppId(id))
            }
            val minLevel = SdkLogger.minLevel
            val message = { "${summary.count} apps checked, updates for $appIds" }
            SdkLogger.log(LogLevel.INFO, "AvailableUpdatesRefresher", message)
            // summary.count comes from the check result, but appIds comes from combinedState, so
            // the two are separate values.
            return Checked(summary.count, appIds)
        }
        val minLevel = SdkLogger.minLevel
        // Only reached when the Result carries an error, which mirrors the thrown-exception
        // branch.
        SdkLogger.log(level, "AvailableUpdatesRefresher") { "Update check failed: $error" }
        return Failed(error)
    }
}
