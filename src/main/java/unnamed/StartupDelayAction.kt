package unnamed

// Waits briefly, then switches to the startup stage and marks the delay as done.
class StartupDelayAction(
    val debugProvider: Boolean,
    val isDelayFinishedProvider: NavigationState,
    val setAppStartup: NavigationState
) {
    suspend operator fun invoke() {
        // Runs only when the flag is on and the delay has not already finished. The stage is set
        // before the delay is marked done.
        if (debugProvider) {
            if (!(isDelayFinishedProvider.value as Boolean)) {
                CoroutineDelays.pause(300L)
                setAppStartup.value = AppStage.Startup
                isDelayFinishedProvider.value = true
            }
        }
    }
}
