package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class AvailableUpdatesRefresher(
    val updatesRepository: AvailableAppsUpdatesManager,
    val settings: Repository,
    val preferences: PreferencesStore,
) {
    val clock: () -> Long = TimeSources.NOW

    suspend fun refresh(): Any {
        val level = LogLevel.WARNING
        val manager = updatesRepository
        // Waits at most 30 seconds. On timeout no update check is made and RefreshTimeout is
        // returned.
        val ready = withTimeoutOrNull(30000L, WaitTask(7, null, this))
        if (ready == null) {
            val minLevel = SdkLogger.minLevel
            SdkLogger.log(level, "AvailableUpdatesRefresher", MessageProvider(this))
            return RefreshTimeout
        }
        val result: Result<UpdatesSummary> =
            try {
                manager.checkForUpdates(UpdateCheckScope.All)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val minLevel = SdkLogger.minLevel
                SdkLogger.log(level, "AvailableUpdatesRefresher", ErrorMessageProvider(e, 0))
                return RefreshFailure(e)
            }
        // Failure can also arrive as a failed Result. Like a thrown exception, it yields
        // RefreshFailure.
        val error = result.exceptionOrNull()
        if (error == null) {
            val summary = result.getOrThrow()
            // With zero updates, no check time is recorded.
            if (summary.count == 0) {
                val minLevel = SdkLogger.minLevel
                val message = MessageProvider(6)
                SdkLogger.log(LogLevel.DEBUG, "AvailableUpdatesRefresher", message)
                return NoUpdatesAvailable
            }
            val preferences = this.preferences
            val now = clock()
            // The current time is stored only when at least one update exists.
            preferences.edit(PreferenceEdit(3, now))
            @Suppress("UNCHECKED_CAST")
            val updates = manager.availableUpdates.value as Iterable<AvailableAppUpdateInfo>
            // Deduplicates app ids while keeping first-seen order.
            val appIds = LinkedHashSet<AppIdentifier>()
            for (update in updates) {
                val id = update.appInfo.id
                appIds.add(AppIdentifier(id))
            }
            val minLevel = SdkLogger.minLevel
            val message = MessageWithArgs(13, summary, appIds)
            SdkLogger.log(LogLevel.INFO, "AvailableUpdatesRefresher", message)
            // The count comes from the summary, not from appIds, so the two may differ.
            return UpdatesAvailable(summary.count, appIds)
        }
        val minLevel = SdkLogger.minLevel
        SdkLogger.log(level, "AvailableUpdatesRefresher", ValueMessage(7, error))
        return RefreshFailure(error)
    }
}
