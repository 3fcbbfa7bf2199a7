/*
 * Runs one of two background update checks for a PeriodicRefreshWorker, chosen by caller, and
 * returns whether the work should be retried. Caller 0 refreshes store releases and asks for a
 * retry only when updates exist. Any other caller refreshes available updates and logs an
 * analytics event with the outcome and counts. For a Checked result with notifications enabled, it
 * announces only the app ids not announced before, through the dialog gate, and then records the
 * full current set as announced.
 */
package unnamed

import com.welbelor.store.work.PeriodicRefreshWorker

class UpdateCheckCoroutine(
    val subject: PeriodicRefreshWorker,
    val caller: Int,
) {

    // Returns whether the work should be retried.
    suspend fun run(): Boolean {
        val retry: Boolean

        if (caller == 0) {
            val result = subject.storeReleaseRefresher.value.refresh()
            retry = when (result) {
                is NoUpdates, Skipped -> false
                is HasUpdates -> true
            }
        } else {
            val refresher: AvailableUpdatesRefresher = subject.updatesRefresher.value
            val result = refresher.refresh()
            // Non-Checked results leave this null, so both counts are logged as 0.
            val checked: Checked? = result as? Checked
            val analytics: AnalyticsEvents = subject.analytics.value
            val outcome: UpdateOutcome =
                when (result) {
                    is Checked -> UpdateOutcome.Checked
                    NothingToAsk -> UpdateOutcome.NothingToAsk
                    NotReady -> UpdateOutcome.NotReady
                    is Failed -> UpdateOutcome.Failed
                }
            val asked = checked?.askedCount ?: 0
            val withUpdates = checked?.appsWithUpdates?.size ?: 0
            val params = mapOf("outcome" to outcome.label, "asked" to asked, "with_updates" to withUpdates)
            analytics.logger.track("updates_background_check_finished", params)

            if (checked != null) {
                val updatesAnnouncer = subject.updatesAnnouncer.value
                val appIds = checked.appsWithUpdates
                val store = updatesAnnouncer.preferencesStore

                if (!store.data.value.updateNotificationsEnabled) {
                    AppLogger.log(LogLevel.DEBUG, "UpdatesAnnouncer") { "Update announcements are disabled" }
                } else {
                    val announced = store.data.value.announcedAppIds.map { it.toString() }
                    // Only updates that were not announced before are shown.
                    val changed: Set<AppId> = appIds - announced.map { AppId(it) }.toSet()
                    if (changed.isEmpty()) {
                        // Replacing the stored set with the current one also drops ids that no
                        // longer have updates.
                        store.update { prefs -> UpdatePreferencesFile.copy(prefs, null, appIds.mapTo(LinkedHashSet()) { id -> id.value }, false, 13) }
                        AppLogger.log(LogLevel.DEBUG, "UpdatesAnnouncer") { "No new updates among ${appIds.size}" }
                    } else {
                        AppLogger.log(LogLevel.INFO, "UpdatesAnnouncer") {
                            "Announcing ${changed.size} of ${appIds.size} updates"
                        }
                        // The set is stored only when the gate returns true, so an announcement
                        // that is declined or not shown is offered again on the next run.
                        if (updatesAnnouncer.dialogGate.invoke(
                                UpdateAnnouncement(
                                    changed,
                                    appIds.size,
                                    appIds.contains(AppId("self:com.welbelor.marketplace.app"))
                                )
                            ) as Boolean
                        ) {
                            store.update { prefs -> UpdatePreferencesFile.copy(prefs, null, appIds.mapTo(LinkedHashSet()) { id -> id.value }, false, 13) }
                        }
                    }
                }
            }

            // Only NotReady and Failed ask for a retry, while Checked and NothingToAsk finish the
            // work.
            retry = when (result) {
                is Checked, NothingToAsk -> false
                NotReady, is Failed -> true
            }
        }

        return retry
    }
}
