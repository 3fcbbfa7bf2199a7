/*
 * Implements a two-argument suspend lambda whose kind picks one of ten tasks to run against the
 * captured target: kinds 0 to 8 each expect a specific type, and every other kind is handled as a
 * SyncTask. invoke makes a fresh instance through create and runs its invokeSuspend with Unit, so
 * each call keeps its own label. invokeSuspend is a small state machine: label 0 starts the task
 * with this as continuation, and a later resume only rethrows a failure carried in result. It
 * returns COROUTINE_SUSPENDED when the started call suspended, and Unit otherwise.
 */
package unnamed

import android.util.Log
import com.welbelor.store.MainActivity
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambda that runs one of several tasks on its captured [target], chosen by [kind].
 */
class SwitchingSuspendLambda(
    val kind: Int,
    completion: Continuation2?,
    val target: Any?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume state, where 0 means not yet started. Each branch sets it to 1 (kind 2 uses 2) just
     * before starting its call, so a resume after suspension takes the finishing path instead of
     * starting the task a second time.
     */
    var label = 0

    /**
     * Builds a new instance bound to completion with the same kind and the target cast to the type
     * that kind expects, so a target of another type fails the cast. Every kind outside 0 to 8,
     * for example 12 or -1, yields kind 9, which invokeSuspend sends to its SyncTask branch.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (kind) {
            0 -> SwitchingSuspendLambda(0, completion, target as MainActivity)
            1 -> SwitchingSuspendLambda(1, completion, target as SessionRepository)
            2 -> SwitchingSuspendLambda(2, completion, target as PointerInputNode)
            3 -> SwitchingSuspendLambda(3, completion, target as ScopedWorker)
            4 -> SwitchingSuspendLambda(4, completion, target as StartupTask)
            5 -> SwitchingSuspendLambda(5, completion, target as PreferenceData)
            6 -> SwitchingSuspendLambda(6, completion, target as BaseViewModel)
            7 -> SwitchingSuspendLambda(7, completion, target as TicketDetailViewModel)
            8 -> SwitchingSuspendLambda(8, completion, target as LiveUpdatesViewModel)
            else -> SwitchingSuspendLambda(9, completion, target as SyncTask)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                // A resume with label 1 means MainActivity.update has already finished: a failure
                // in result is rethrown, otherwise Unit is returned. Any other label goes to
                // Errors.illegalState, and if that returns, the result is null.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val activity = target as MainActivity
                    this.label = 1
                    // An identity check against the marker decides whether update suspended; if
                    // update finished at once, outcome stays Unit.
                    if (activity.update(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val repository = target as SessionRepository
                val label = this.label
                val error: Throwable
                // On a resume with label 1, a failure that the data store update delivered through
                // result is caught below and falls through to the fallback, just like an exception
                // thrown while starting the update.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        return outcome
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    try {
                        val dataStore = repository.sessionDataStore
                        // SuspendBlock kind 15 holds the repository and is handed to the session
                        // store's update, with this as continuation.
                        val block = SuspendBlock(15, null, repository)
                        this.label = 1
                        if (dataStore.update(block, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // This fallback runs after any Exception from the update. The message is logged,
                // and only the in-memory localSessionData gets a new backgroundTime from
                // WallClock.now(); copy keeps its other fields unchanged.
                Log.d("FirebaseSessions", "App backgrounded, failed to update data. Message: " + error.message)
                val session = repository.localSessionData
                // When localSessionData is unset, Checks.throwUninitialized is called with its
                // name and a NullPointerException is thrown, so no background time is recorded.
                if (session == null) {
                    Checks.throwUninitialized("localSessionData")
                    throw NullPointerException()
                }
                repository.localSessionData = session.copy(backgroundTime = WallClock.now())
                return outcome
            }
            2 -> {
                val node = target as PointerInputNode
                val label = this.label
                if (label != 0) {
                    // Kind 2 marks its pending call with label 2, but on resume it accepts both 1
                    // and 2, and either one only rethrows a failure.
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The handler is read once at start, so the block below keeps using it even if
                    // the node's field changes afterwards.
                    val handler: PointerInputEventHandler = node.pointerInputEventHandler
                    this.label = 2
                    // The handler's invoke is a suspend extension, so it is started with this lambda as its completion
                    val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                    @Suppress("UNCHECKED_CAST")
                    val completion = this as Continuation<Unit>
                    // The block runs with node as its PointerInputScope receiver, and the returned
                    // marker shows whether the handler suspended.
                    if (block.startCoroutineUninterceptedOrReturn(node, completion) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val worker = target as ScopedWorker
                    this.label = 1
                    // CoroutineSupport.runScope is given SuspendBlock kind 3 holding the worker,
                    // with this as continuation.
                    val scoped = CoroutineSupport.runScope(SuspendBlock(3, null, worker), this)
                    // If runScope did not suspend, its value is replaced by outcome (Unit), so
                    // only the marker makes this branch report suspension. For example, a returned
                    // Unit leaves outcome as Unit.
                    if ((if (scoped !== suspended) outcome else scoped) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val task = target as StartupTask
                    this.label = 1
                    // StartupTask.start receives null as its first argument and this as
                    // continuation, and a returned marker is passed on.
                    if (task.start(null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val preferences = target as PreferenceData
                    this.label = 1
                    // A fresh ValueRef goes to CollectorLambda kind 6 together with the
                    // preferences. Whatever collect returns, this branch returns the suspension
                    // marker.
                    val ref = ValueRef()
                    // Collecting never completes normally
                    preferences.source.flow.collect(CollectorLambda(6, ref, preferences), this)
                    outcome = suspended
                }
                return outcome
            }
            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // This follows the same pattern as kind 5, using a fresh StateRef and
                    // CollectorLambda kind 15 on the view model's stateHolder events.
                    val ref = StateRef()
                    val viewModel = target as BaseViewModel
                    val events = viewModel.stateHolder.events
                    val collector = CollectorLambda(15, ref, viewModel)
                    this.label = 1
                    // Collecting never completes normally
                    events.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }
            7 -> {
                val viewModel = target as TicketDetailViewModel
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Real-time events pass through ForwardingLambda kind 24 into CollectorLambda
                    // kind 16, which holds EventLambda kind 13 and the view model.
                    val events = viewModel.eventSource.realTimeEvents()
                    val handler = EventLambda(13, viewModel)
                    this.label = 1
                    val collector = CollectorLambda(16, handler, viewModel)
                    var collected = events.collect(ForwardingLambda(collector, 24), this)
                    // A non-marker result from collect is replaced with Unit, so the check below
                    // reports suspension only when collect returned the marker; a finished
                    // collection returns Unit.
                    if (collected !== suspended) {
                        collected = outcome
                    }
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val viewModel = target as LiveUpdatesViewModel
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Here two ForwardingLambda layers, kind 26 on the outside and kind 25 inside,
                    // wrap EventLambda kind 14 before events reach it. The result check works as
                    // in kind 7.
                    val events = viewModel.eventSource.realTimeEvents()
                    val handler = EventLambda(14, viewModel)
                    this.label = 1
                    val mapped = ForwardingLambda(handler, 25)
                    var collected = events.collect(ForwardingLambda(mapped, 26), this)
                    if (collected !== suspended) {
                        collected = outcome
                    }
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // This branch is reached for every kind outside 0 to 8. SyncTask.run is
                    // started with this as continuation.
                    val sync = target as SyncTask
                    this.label = 1
                    if (sync.run(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * p1 must be a CoroutineScope2 and p2 a Continuation2, or the casts fail. Every kind takes the
     * same path: a fresh instance from create runs invokeSuspend(Unit), leaving this instance's
     * label untouched, and the marker or Unit it returns is passed back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope2
        val completion = p2 as Continuation2
        return when (kind) {
            0 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            1 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            2 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            3 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            4 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            5 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            6 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            7 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            8 -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
            else -> (create(scope, completion) as SwitchingSuspendLambda).invokeSuspend(unit)
        }
    }
}
