package unnamed

class AvailableAppsUpdatesManager(
    val repository: Repository,
    val updates: AvailableAppsUpdates,
    statusMonitor: StatusMonitor,
    val scope: ApplicationScope,
    val config: LogMessage2,
    settings: UpdateSettings
) {
    companion object {
        @JvmField
        val EMPTY: ManagerDefaults = ManagerDefaults(0, Comparator2(1))
    }

    val clock: ValueSupplier = Clocks.CURRENT

    // One day in milliseconds
    val minCheckInterval: Long = 86400000L

    val combinedState: TransformingFlow =
        combineFlows(updates.lastChecks, repository.entries, StateCombiner(1, this))

    init {
        // The setting value must be a Number, or this cast throws.
        val interval = (settings.checkInterval.value as Number).toLong()
        scope.launch(block = PeriodicCheckTask(settings, interval, this, null))
        val listener = StatusListener(4, this)
        val id = statusMonitor.nextId.incrementAndGet()
        statusMonitor.listeners.put(id, listener)
        // The listener gets the current status at once rather than waiting for the next change.
        listener.onStatus(StatusEvent(statusMonitor.current.value != null))
    }

    suspend fun checkForUpdates(mode: CheckMode): Result<CheckOutcome> {
        firstMatching(repository.loaded, LoadedPredicate(2, null, 0))
        // If no primary ids are found, an empty set is used. Secondary ids are optional too.
        val primary: Set<String> = firstMatching(repository.primaryIds, IdsPredicate(2, null, 0)) ?: emptySet()
        val secondary: Set<String>? = firstMatching(repository.secondaryIds, IdsPredicate(2, null, 1))
        val entries = repository.resolve(primary + (secondary ?: emptySet()))
        val candidates = ArrayList<UpdateCandidate>()

        for (entry in entries) {
            val status = entry.status
            val id = entry.app.id
            val candidate = when (val state = status.value) {
                is ReleaseState -> UpdateCandidate(id, VersionKey.format(id, state.release.version.code))
                is PendingReleaseState -> UpdateCandidate(id, VersionKey.format(id, state.release().version.code))
                // Empty and skipped states give no candidate.
                EmptyState, is SkippedState -> null
            }

            if (candidate != null) candidates.add(candidate)
        }

        // The LinkedHashSet keeps one key per app id and keeps the candidates' order.
        val keys = LinkedHashSet<AppKey>()

        for (candidate in candidates) {
            keys.add(AppKey(candidate.appId))
        }

        // Every candidate is tracked, whatever the mode, before any filtering.
        updates.track(keys)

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
                    val lastChecks = updates.lastChecks.value
                    val record = lastChecks[AppKey(candidate.appId)]

                    // A missing record is always stale. With the one-day minimum, a check 25 h ago
                    // (90,000,000 ms) is due again and one 23 h ago is skipped.
                    if (record == null || clock.get() - record.timestamp >= minCheckInterval) {
                        stale.add(candidate)
                    }
                }

                stale
            }
        }

        // With nothing to check, no request is made and the result is a success with a count of 0.
        if (toCheck.isEmpty()) {
            AppLogger.log(LogLevel.DEBUG, "AvailableAppsUpdatesManager", SkipLogMessage(3, mode, candidates))
            return Result.success(CheckOutcome(0))
        }

        // The count is the number of candidates sent. A failed request stays a failure.
        return updates.requestUpdates(toCheck).map { CheckOutcome(toCheck.size) }
    }
}
