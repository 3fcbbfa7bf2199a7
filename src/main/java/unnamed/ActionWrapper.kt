package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 27, launched in the runner's scope when the installations' foreground host timed out:
 * every installation that was moving on by itself stops its job and is paused until the host can
 * run again (StopReason.WaitingForForeground), and the progress is published again.
 * Kind 4 runs InstallationFlow.installer's block with (scope, target state, target value).
 */
class ActionWrapper private constructor(
    private val kind: Int,
    private val runner: InstallationRunner?,
    private val block: ContentLambda3?,
    private val target: NavigationState?,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, completion: Continuation<*>?, runner: InstallationRunner) : this(kind, runner, null, null)

    constructor(block: ContentLambda3, target: NavigationState, completion: Continuation<*>?, kind: Int) :
        this(kind, null, block, target)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            val state = target!!
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block!!.invoke(scope, state, state.value, cont) }
            return
        }
        val runner = runner!!
        val pause = StateUpdater(9, runner)
        for (spec in runner.installationStore.workStates.value.values.filter { it.isInProgress() }) {
            runner.cancelJob(spec.appId)
            runner.installationStore.update(spec.appId) { (pause.invoke(it) as InstallStatus).workSpec }
        }
        runner.publishProgress()
    }
}
