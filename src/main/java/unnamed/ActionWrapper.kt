package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 27, launched in the runner's scope when the installations' foreground host timed out:
 * every installation that was moving on by itself stops its job and is paused until the host can
 * run again (StopReason.WaitingForForeground), and the progress is published again.
 * Kind 4 runs InstallationFlow.installer's block with (scope, target state, target value).
 * Kind 14 sends a filled-in create-ticket form (CallableTask2 kind 27).
 * Kind 5 is a node visitor (NodeTraversal): it hands [state] on to each visited event handler.
 */
class ActionWrapper private constructor(
    private val kind: Int,
    private val runner: InstallationRunner?,
    private val block: ContentLambda3?,
    private val target: NavigationState?,
    private val snapshot: ProfileSnapshot? = null,
    private val form: TicketForm? = null,
    private val state: UiState? = null,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, completion: Continuation<*>?, runner: InstallationRunner) : this(kind, runner, null, null)

    constructor(block: ContentLambda3, target: NavigationState, completion: Continuation<*>?, kind: Int) :
        this(kind, null, block, target)

    constructor(snapshot: ProfileSnapshot, form: TicketForm, scope: CoroutineScope2?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, null, null, snapshot, form)

    constructor(kind: Int, state: UiState) : this(kind, null, null, null, null, null, state)

    /** Kind 5's visit of one node: an event handler gets the state; the walk goes on. */
    fun visit(node: Any?): Any? {
        (node as? EventHandler)?.onStateUpdate(state!!)
        return true
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 14) {
            form!!.submit(snapshot!!)
            return
        }
        if (kind == 4) {
            val state = target!!
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block!!.invoke(scope, state, state.value, cont) }
            return
        }
        val runner = runner!!
        val pause = StateUpdater(9, runner)
        // Only entries that move on by themselves are paused; one already paused stays as it is.
        for (spec in runner.installationStore.workStates.value.values.filter { it.state.isInProgress() }) {
            runner.cancelJob(spec.appId)
            runner.installationStore.update(spec.appId) { (pause.invoke(it) as InstallStatus).workSpec }
        }
        runner.publishProgress()
    }
}
