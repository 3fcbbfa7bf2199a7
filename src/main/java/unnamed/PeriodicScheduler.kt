package unnamed

/** Follows the settings store: each new settings version is applied, then the periodic work rescheduled. */
class PeriodicScheduler(
    val service: PreferencesFlow,
    private val apply: (Preferences) -> Unit,
    private val schedule: (Preferences) -> Unit,
) {
    fun applySettings(settings: Preferences) = apply(settings)

    fun reschedule(settings: Preferences) = schedule(settings)
}
