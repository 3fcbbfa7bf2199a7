package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 27, launched in the runner's scope when the installations' foreground host timed out:
 * every installation that was moving on by itself stops its job and is paused until the host can
 * run again (StopReason.WaitingForForeground), and the progress is published again.
 */
class ActionWrapper(
    private val kind: Int,
    completion: Continuation<*>?,
    private val runner: InstallationRunner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pause = StateUpdater(9, runner)
        for (spec in runner.installationStore.workStates.value.values.filter { it.isInProgress() }) {
            runner.cancelJob(spec.appId)
            runner.installationStore.update(spec.appId) { (pause.invoke(it) as InstallStatus).workSpec }
        }
        runner.publishProgress()
    }
}
