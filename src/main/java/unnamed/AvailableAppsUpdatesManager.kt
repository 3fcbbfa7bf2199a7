package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AvailableAppsUpdatesManager(
    @JvmField val appRepository: Repository,
    val updates: AvailableAppsUpdates,
    statusMonitor: ForegroundTracker,
    val scope: AppCoroutineScope,
    val config: Any?,
    settings: StateFlow<*>
) {
    companion object {
        // What the available updates are when there are none.
        @JvmField
        val EMPTY: List<Any?> = emptyList()
    }

    val clock: () -> Long = { System.currentTimeMillis() }

    // One day in milliseconds
    val minCheckInterval: Long = 86400000L

    // The offered updates of installed apps that are newer than what is installed (CombinedFunction kind 1).
    val combinedState: TransformingFlow =
        TransformingFlow(listOf(updates.updatesFlow, appRepository.entries)) { values ->
            val both = values as List<*>
            CombinedFunction(1, this).invoke(both[0], both[1])
        }

    init {
        // Apps not checked for a day are checked once a day while the process lives.
        scope.launch {
            while (true) {
                checkForUpdates(CheckMode.STALE_ONLY)
                delay(minCheckInterval)
            }
        }
        // An account change or the app coming to the foreground checks the stale apps again.
        val listener = Emitter { scope.launch { checkForUpdates(CheckMode.STALE_ONLY) } }
        val id = statusMonitor.sequence.incrementAndGet()
        statusMonitor.callbacks.put(id, listener)
        // The listener gets the current status at once rather than waiting for the next change.
        listener.emit(statusMonitor.accountStore.value)
    }

    suspend fun checkForUpdates(mode: CheckMode): Result<CheckOutcome> {
        appRepository.loaded.first { it }
        // If no primary ids are found, an empty set is used. Secondary ids are optional too.
        val primary: Set<String> = appRepository.primaryIds.first { it != null } ?: emptySet()
        val secondary: Set<String>? = appRepository.secondaryIds.value
        val entries = appRepository.resolve(primary + (secondary ?: emptySet()))
        val candidates = ArrayList<UpdateCandidate>()

        for (entry in entries) {
            val status = entry.status
            val id = entry.app.id
            val candidate = when (val state = status.value) {
                is ReleaseState -> UpdateCandidate(id, VersionKey.format(id, state.release.version.code), state.release)
                is PendingReleaseState -> UpdateCandidate(id, VersionKey.format(id, state.release().version.code), state.release())
                // Empty and skipped states give no candidate.
                EmptyState, is SkippedState -> null
            }

            if (candidate != null) candidates.add(candidate)
        }

        // The LinkedHashSet keeps one key per app id and keeps the candidates' order.
        val keys = LinkedHashSet<PackageName>()

        for (candidate in candidates) {
            keys.add(PackageName(candidate.release.packageName))
        }

        // Every candidate is tracked, whatever the mode, before any filtering: entries of apps
        // no longer installed are dropped.
        updates.filterUpdates(keys)

        // Restricting the check to the marketplace app itself is switched off.
        val eligible = if (true) {
            candidates
        } else {
            val own = ArrayList<UpdateCandidate>()

            for (candidate in candidates) {
                if (candidate.appId == "self:com.welbelor.marketplace.app") own.add(candidate)
            }

            own
        }

        val toCheck = when (mode) {
            CheckMode.ALL -> eligible
            CheckMode.STALE_ONLY -> {
                val stale = ArrayList<UpdateCandidate>()

                for (candidate in eligible) {
                    // The latest map is read for each candidate, so records updated during the
                    // loop are seen.
                    val lastChecks = updates.updatesFlow.value
                    val record = lastChecks[PackageName(candidate.release.packageName)]

                    // A missing record is always stale. With the one-day minimum, a check 25 h ago
                    // (90,000,000 ms) is due again and one 23 h ago is skipped.
                    if (record == null || clock() - record.timestamp >= minCheckInterval) {
                        stale.add(candidate)
                    }
                }

                stale
            }
        }

        // With nothing to check, no request is made and the result is a success with a count of 0.
        if (toCheck.isEmpty()) {
            SdkLogger.log(LogLevel.DEBUG, "AvailableAppsUpdatesManager") { "Nothing to check ($mode) among ${candidates.size} candidates" }
            return Result.success(CheckOutcome(0))
        }

        // The count is the number of candidates sent. A failed request stays a failure.
        return updates.fetchAvailableUpdates(ArrayList(toCheck.map { it.release })).map { CheckOutcome(toCheck.size) }
    }
}
