/*
 * Runs one of thirty suspend bodies, chosen by stateId, against a receiver object captured when
 * the instance is built. invoke asks create for a fresh instance that carries the same stateId and
 * receiver, bound to the caller's completion, and starts it with invokeSuspend(Unit). Inside each
 * body, label marks the resume step: it is set before each suspending call, so a later resume,
 * carrying that call's outcome in result, continues at the matching branch. Bodies 19 and 21 are
 * the exception: they read label as a target item index and finish without suspending. A resume at
 * a label the body does not expect goes to ErrorLog.fail and returns null.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

import androidx.work.CoroutineWorker

import com.welbelor.store.core.applibrary.android.InstallationForegroundService

import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.sample

/**
 * Shared body of several suspend lambdas: [stateId] selects the body,
 * [label] records where a suspended body resumes.
 */
class ResumableJob : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body that create and invokeSuspend run. Values 0 to 28 each have their own case.
     * Any other value falls to the else body, which create rebuilds with stateId 29.
     */
    val stateId: Int
    /**
     * Object the selected body works on. create casts it to the type its stateId needs, so a
     * receiver of the wrong type fails at that cast. Only stateId 11 casts to a nullable type, so
     * a null receiver passes the cast only there.
     */
    val receiver: Any?
    var label: Int = 0

    /**
     * Entry constructor, leaving label at 0 so that invokeSuspend starts each body from its first
     * step. The 2 passed to the superclass matches the two-argument invoke.
     */
    constructor(stateId: Int, completion: Continuation2?, receiver: Any?) : super(2, completion) {
        this.stateId = stateId
        this.receiver = receiver
    }

    /**
     * Used only by create for bodies 19 and 21. Here label is supplied by the caller and is read
     * by those bodies as the target item index, not as a resume step.
     */
    constructor(receiver: Any, label: Int, completion: Continuation2?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        this.receiver = receiver
        this.label = label
    }

    /**
     * The value argument is not used: only stateId, receiver and, for 19 and 21, label pass into
     * the new instance, which is then driven with completion. The cast in each branch checks the
     * receiver type once more before the body runs.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (stateId) {
            0 -> ResumableJob(0, completion, receiver as HttpCall)
            1 -> ResumableJob(1, completion, receiver as Context)
            2 -> ResumableJob(2, completion, receiver as ApplicationCardViewDriver)
            3 -> ResumableJob(3, completion, receiver as StatusObserver)
            4 -> ResumableJob(4, completion, receiver as ProgressObserver)
            5 -> ResumableJob(5, completion, receiver as CombinedFlowObserver)
            6 -> ResumableJob(6, completion, receiver as ControllerHolder)
            7 -> ResumableJob(7, completion, receiver as AvailableUpdatesRefresher)
            8 -> ResumableJob(8, completion, receiver as SheetHost)
            9 -> ResumableJob(9, completion, receiver as CoroutineWorker)
            10 -> ResumableJob(10, completion, receiver as EventListenerOwner)
            11 -> ResumableJob(11, completion, receiver as PendingAction?)
            12 -> ResumableJob(12, completion, receiver as StateOwner)
            13 -> ResumableJob(13, completion, receiver as com.google.android.gms.tasks.Task<*>)
            14 -> ResumableJob(14, completion, receiver as BackgroundTask)
            15 -> ResumableJob(15, completion, receiver as MagnifierNode)
            16 -> ResumableJob(16, completion, receiver as InstallationForegroundService)
            17 -> ResumableJob(17, completion, receiver as InstallationRunner)
            18 -> ResumableJob(18, completion, receiver as IntercomSurveyActivity)
            // label is copied here because body 19 reads it as the index to scroll to. A fresh 0
            // would send every call to the first item.
            19 -> ResumableJob(receiver as GridScrollState, label, completion, 19)
            20 -> ResumableJob(20, completion, receiver as LazyHolder)
            21 -> ResumableJob(receiver as StaggeredScrollState, label, completion, 21)
            22 -> ResumableJob(22, completion, receiver as FrameLoopNode)
            23 -> ResumableJob(23, completion, receiver as DeepLinkHandler)
            24 -> ResumableJob(24, completion, receiver as ScopedLifecycleObserver)
            25 -> ResumableJob(25, completion, receiver as ProgressFlowCollector)
            26 -> ResumableJob(26, completion, receiver as SignalOwner)
            27 -> ResumableJob(27, completion, receiver as StateSampler)
            28 -> ResumableJob(28, completion, receiver as LockOwner)
            else -> ResumableJob(29, completion, receiver as AutoPageState)
        }
    }

    /**
     * result is the outcome of the last suspending call, or Unit on entry.
     * ResultUtils.throwOnFailure rethrows a failure before a body touches result, so a failed
     * inner call ends the body with that exception.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Holds the value the body hands back: Unit once it has finished, the suspended marker
        // while it is waiting, or null after an unexpected label.
        var unit: Any? = Unit
        // Bodies 10 and 18 set this to null to report an unexpected label, because they otherwise
        // return it as the suspended marker.
        var suspended: Any? = COROUTINE_SUSPENDED
        when (stateId) {
            0 -> {
                // Step 0 parks on CoroutineDelays.awaitCancellation with label 1. Whichever way
                // that wait ends, as a throwable caught at entry, a failed resume, or a normal
                // resume turned into an IllegalStateException, the same throwable reaches the
                // cancel-and-rethrow below.
                val step = this.label
                val error: Throwable = if (step != 0) {
                    if (step != 1) {
                        // Any label other than 0 or 1 ends here before the HttpCall is touched.
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        throw IllegalStateException("cancellation wait returned")
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        this.label = 1
                        CoroutineDelays.awaitCancellation(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                (receiver as HttpCall).cancel()
                throw error
            }
            1 -> {
                // Reads the current preferences once and decodes two stored values. Missing keys
                // become empty strings. For example, if firstKey is absent and secondKey is
                // present, the result is StoredValues("", decode of the second value).
                val step = this.label
                val loaded: Any?
                if (step != 0) {
                    if (step != 1) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val appContext = receiver as Context
                    // PrefKeys.storeDelegate gives the store for this Context, and its data flow
                    // is read just below through Collector.first.
                    val data = PrefKeys.storeDelegate.getValue(appContext, null).data
                    this.label = 1
                    // Collector.first either returns the first emission straight away or returns
                    // the suspended marker. In the second case the emission comes back as result
                    // at step 1 and is used as the preferences there.
                    loaded = Collector.first(data, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val preferences = loaded as Preferences
                val first = preferences.get2(PrefKeys.firstKey) as String?
                val firstValue = if (first == null) "" else ValueCodec.decode(first)
                val second = preferences.get2(PrefKeys.secondKey) as String?
                val secondValue = if (second != null) ValueCodec.decode(second) else ""
                return StoredValues(firstValue, secondValue)
            }
            2 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val driver = receiver as ApplicationCardViewDriver
                    this.label = 1
                    // loadCard runs with this instance as its continuation. If it finishes without
                    // suspending, unit stays Unit and the body completes at once. Otherwise the
                    // body returns suspended, and the resume arrives at step 1.
                    if ((suspend { driver.loadCard() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            3 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val observer = receiver as StatusObserver
                    // Reads the observer's model state flow, which is collected just below.
                    val state = observer.model.state
                    val collector = StatusCollector(observer, 1)
                    this.label = 1
                    // Collects the observer's model state through a StatusCollector wrapped in
                    // adapter variant 1. The body reports suspended after starting the collection,
                    // whatever collect returned, and completes with Unit only on a resume at step
                    // 1.
                    Collector.collect(state, CollectorAdapter(collector, 1), this)
                    unit = suspended
                }
                return unit
            }
            4 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val observer = receiver as ProgressObserver
                    // The progress observer's model state flow is collected into an
                    // IndexedCollector (variant 1) wrapped in adapter variant 2. As in body 3, the
                    // body reports suspended once collection starts.
                    val state = observer.model.state
                    val collector = IndexedCollector(1, observer)
                    this.label = 1
                    Collector.collect(state, CollectorAdapter(collector, 2), this)
                    unit = suspended
                }
                return unit
            }
            5 -> {
                val observer = receiver as CombinedFlowObserver
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Two sources are merged here: a snapshot observation built from
                    // SnapshotReader variant 6, and a flow produced by ProducerLambda variant 8.
                    // Both read from the same observer.
                    val snapshots = RectUtils.observe(SnapshotReader(6, observer))
                    val producer = ProducerLambda(8, null, observer)
                    val produced = LambdaFlow(producer, null, 0)
                    val overflow = BufferOverflow.SUSPEND
                    val context = EmptyCoroutineContext
                    // The combined flow gets EmptyCoroutineContext, capacity argument -2 and
                    // SUSPEND on overflow, so a full buffer makes the sender wait instead of
                    // dropping values.
                    val combined = CombinedFlow(produced, snapshots, context, -2, overflow)
                    val collector = ItemCollector(1, observer)
                    this.label = 1
                    // Collection into ItemCollector starts under this continuation. The body
                    // completes with Unit only if the collection returns without suspending, or
                    // later through a resume at step 1.
                    if ((suspend { combined.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val holder = receiver as ControllerHolder
                    // label is set to 1 before the check below, so a suspended refresh resumes at
                    // step 1, while the null-value branch returns Unit without using it.
                    this.label = 1
                    // With no current value (not read yet), nothing is refreshed and the body
                    // completes at once without suspending.
                    if ((if (holder.current.value == null) unit else (suspend { holder.refresh() }).startCoroutineUninterceptedOrReturn(this)) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            7 -> {
                // The settings object supplies both ID flows. It is read before the label check,
                // so both steps use the same settings reference.
                val sources = (receiver as AvailableUpdatesRefresher).settings
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Step 0 collects primaryIds to its end, and only after that is secondaryIds
                    // collected. Each collection gets its own new PrimaryCollector.
                    val primary = sources.primaryIds
                    val collector = PrimaryCollector(2, null, 0)
                    this.label = 1
                    if (Collector.collect(primary, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached straight from step 0 when the primary collection did not suspend, or
                // from a resume at step 1 after it did. label 2 marks that the second collection
                // is the one pending.
                val secondary = sources.secondaryIds
                val collector = PrimaryCollector(2, null, 0)
                this.label = 2
                // If the secondary collection finishes without suspending, the body is done.
                // Otherwise the resume at step 2 returns Unit.
                if (Collector.collect(secondary, collector, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            8 -> {
                val host = receiver as SheetHost
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // When shouldReset is set, the drag state is reset first, so the anchor below
                    // is chosen from the reset state.
                    if (host.shouldReset) {
                        host.dragState.reset(1)
                    }
                    val dragState = host.dragState
                    val spec = host.animationSpec
                    this.label = 1
                    // The target offset comes from the collapsed anchor when the layout mode is 0,
                    // and from the expanded anchor for any other mode.
                    val offset = dragState.offsetFor(if (dragState.layout.mode() == 0) dragState.collapsedAnchor else dragState.expandedAnchor)
                    val mutex = dragState.mutex
                    val animate = AnimateLambda(dragState, offset, spec, null, 1)
                    val priority = UserInputMode.PreventUserInput
                    // The animation runs inside a MutateLambda that holds dragState's mutex at
                    // PreventUserInput priority. This keeps it from running alongside other
                    // mutations of the same drag state that use that mutex.
                    val scoped = CoroutineUtils.runScoped(MutateLambda(priority, mutex, animate, null, 4), this)
                    // A non-suspended outcome of runScoped is replaced with Unit. Only the
                    // suspended marker makes the body return suspended.
                    if ((if (scoped !== suspended) unit else scoped) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                val step = this.label
                var value: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    ErrorLog.fail("Not implemented")
                }
                return value
            }
            10 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        // A resume at step 1 throws whatever result holds: once collection of the
                        // events has started, this body has no normal completion.
                        throw ResumeErrors.unexpectedResume(result)
                    }
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as EventListenerOwner
                    val events = owner.events
                    val collector = IndexedCollector(5, owner)
                    this.label = 1
                    // The events are collected into IndexedCollector variant 5. The body returns
                    // suspended whatever collect returned.
                    Collector.collect(events, collector, this)
                }
                return suspended
            }
            11 -> {
                val action = receiver as PendingAction?
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // A null action ends the body at once with Unit, with no delay.
                    if (action == null) {
                        return unit
                    }
                    this.label = 1
                    // Waits 300 ms before running the action. If the delay finishes without
                    // suspending, execution falls straight through to execute.
                    if (CoroutineDelays.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either from step 0 after an immediate delay, or from a resume at step 1.
                // In both cases action is non-null, because the null case returned earlier.
                PendingAction.execute(action)
                return unit
            }
            12 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Three empty reference holders are created for each run and handed to the
                    // collector, together with the owner, so they last as long as this collection
                    // does.
                    val firstRef = ObjectRef<Any?>()
                    val secondRef = ObjectRef<Any?>()
                    val thirdRef = ObjectRef<Any?>()
                    val owner = receiver as StateOwner
                    val state = owner.holder.state
                    val collector = TripleRefCollector(firstRef, secondRef, thirdRef, owner, 3)
                    this.label = 1
                    // As in bodies 3 and 4, the return value of collect is not checked, and the
                    // body reports suspended.
                    Collector.collect(state, collector, this)
                    unit = suspended
                }
                return unit
            }
            13 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = receiver as com.google.android.gms.tasks.Task<*>
                    this.label = 1
                    // Awaits the Play services Task with a null second argument. The task's value
                    // is dropped, and the body completes with Unit.
                    if (Suspensions.await(source, null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            14 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = receiver as BackgroundTask
                    this.label = 1
                    // execute runs with this instance as its continuation. Its return value is
                    // used only to tell whether it suspended.
                    if (task.execute(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            15 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val node = receiver as MagnifierNode
                    val update = MagnifierUpdate(node)
                    this.label = 1
                    // The frame clock comes from this coroutine's own context, so MagnifierUpdate
                    // runs on the next frame of that clock.
                    if (FrameClock.of(context).withFrame(update, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            16 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The service is captured by the collector lambda below and used to get its
                    // NotificationManager and to build each notification.
                    val service = receiver as InstallationForegroundService
                    this.label = 1
                    // Progress is sampled at most once per 1000 ms before it reaches the service:
                    // each sample re-posts the service's notification (id 1001, as startForeground).
                    val collect: suspend () -> Unit = {
                        InstallationHost.progress.sample(1000L).collect { progress ->
                            service.getSystemService(NotificationManager::class.java)
                                ?.notify(1001, service.buildNotification(progress as InstallationProgress?))
                        }
                    }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            17 -> {
                // A single suspending step. A resume at step 1 checks the outcome and returns
                // Unit, the same as an immediate return.
                val runner = receiver as InstallationRunner
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    // The runner reloads its stored installations and reconciles them.
                    val restart: suspend () -> Unit = { runner.onProcessRestart() }
                    if (restart.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            18 -> {
                val activity = receiver as IntercomSurveyActivity
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        // Like body 10, a resume at step 1 throws whatever result holds, so
                        // collection of the activity state has no normal completion here.
                        throw ResumeErrors.unexpectedResume(result)
                    }
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val state = activity.getViewModel().state
                    val collector = IndexedCollector(9, activity)
                    this.label = 1
                    // The survey view model's state is collected into IndexedCollector variant 9,
                    // and the body reports suspended.
                    Collector.collect(state, collector, this)
                }
                return suspended
            }
            19 -> {
                // Runs without suspending. label holds the target index, and the scroll offset is
                // set to 0.
                ResultUtils.throwOnFailure(result)
                val gridState = receiver as GridScrollState
                val index = this.label
                val position = gridState.scrollPosition
                // Pending prefetch work is dropped only when the position really changes. For
                // example, at index 5 with offset 0, a target of 5 keeps the prefetch, while a
                // target of 7 cancels it and resets it to no handle and index -1.
                if ((position.indexState as IntState).intValue() != index || (position.offsetState as IntState).intValue() != 0) {
                    val prefetch = gridState.prefetch
                    prefetch.cancel()
                    prefetch.currentHandle = null
                    prefetch.currentIndex = -1
                }
                // The new position is written even when it is unchanged, and lastKey is cleared
                // either way.
                position.update(index, 0)
                position.lastKey = null
                val remeasurement = gridState.remeasurement
                if (remeasurement != null) {
                    // Remeasurement is forced only if one is attached. With none attached, the new
                    // position is just stored.
                    remeasurement.forceRemeasure()
                }
                return unit
            }
            20 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The LazyHolder is read as a Lazy, and its value, the animated state, is
                    // initialised on first access by Lazy itself.
                    val target = ((receiver as LazyHolder) as Lazy<*>).value as AnimatedState
                    val start = 0.0f
                    // The target is 0.0f, with a spring spec built from 0.0, 400.0 and 0.5. The
                    // remaining arguments are passed through unchanged.
                    val spec = RectUtils.springSpec(0.0f, 400.0f, 0.5f, 1)
                    this.label = 1
                    if (Animations.animateTo(target, start, spec, true, null, this, 8) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            21 -> {
                // Runs without suspending. label holds the target item index for this staggered
                // grid.
                ResultUtils.throwOnFailure(result)
                val gridState = receiver as StaggeredScrollState
                val index = this.label
                val position = gridState.position
                val indexState = position.indexState
                val offsetState = position.offsetState
                val moved: Int
                // moved is 0 only when the current first index already equals the target and the
                // offset is 0. Any other position counts as a move and cancels the prefetch below.
                if (indexState.intValue() == index && offsetState.intValue() == 0) {
                    moved = 0
                } else {
                    moved = 1
                }
                if (moved != 0) {
                    val prefetch = gridState.prefetch
                    prefetch.cancel()
                    prefetch.currentHandle = null
                    prefetch.currentIndex = -1
                }
                val info = gridState.layoutInfo.value as StaggeredLayoutInfo
                val items = info.visibleItems
                val item: StaggeredItem?
                if (!items.isEmpty()) {
                    val firstIndex = (ListSort.first(items) as StaggeredItem).index
                    if (index <= (ListSort.last(items) as StaggeredItem).index && firstIndex <= index) {
                        val sorted = info.visibleItems
                        val size = sorted.size
                        ListFactory.checkRange(sorted.size, size)
                        // binary search by item index; a miss yields -(insertion point + 1)
                        var high = size - 1
                        var low = 0
                        var found = 0
                        while (true) {
                            if (low > high) {
                                found = -(low + 1)
                                break
                            }
                            found = (low + high) ushr 1
                            val diff = (sorted[found] as StaggeredItem).index - index
                            if (diff < 0) {
                                low = found + 1
                                continue
                            }
                            if (diff <= 0) {
                                break
                            }
                            high = found - 1
                        }
                        // A negative found value is outside the list, so the lookup gives null and
                        // the rebuild branch is taken.
                        item = ListSort.getOrNull(found, items) as StaggeredItem?
                    } else {
                        item = null
                    }
                } else {
                    item = null
                }
                // A visible target item together with a real move keeps each lane's index and
                // shifts the lane offsets. Every other case, including no move at all, goes to the
                // rebuild branch.
                if (item != null && moved != 0) {
                    val orientation = info.orientation
                    val laneOffsets = info.laneOffsets
                    val offset = item.offset
                    // The item offset packs two ints in one Long: the low 32 bits are read for
                    // vertical grids and the high 32 bits otherwise. For example,
                    // 0x0000000A00000014 gives 20 when vertical and 10 when horizontal.
                    val mainAxis = (if (orientation == Orientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt()
                    val length = laneOffsets.size
                    val offsets = IntArray(length)
                    // Each lane's offset is its lane offset plus the item's main-axis position.
                    // The scroll offset then becomes the minimum over the unchanged lane indices.
                    for (lane in 0 until length) {
                        offsets[lane] = laneOffsets[lane] + mainAxis
                    }
                    position.offsets = offsets
                    offsetState.setIntValue(StaggeredPosition.minOffset(position.indices, offsets))
                } else {
                    // The lane mapper gives one index per lane for the target, keeping the current
                    // lane count. All offsets are zero, and indexState becomes the smallest of
                    // those indices.
                    val indices = position.laneMapper.indicesFor(index, position.indices.size) as IntArray
                    val length = indices.size
                    val offsets = IntArray(length)
                    for (lane in 0 until length) {
                        offsets[lane] = 0
                    }
                    position.indices = indices
                    val minIndex = StaggeredPosition.minIndex(indices)
                    position.indexState.setIntValue(minIndex)
                    position.offsets = offsets
                    offsetState.setIntValue(StaggeredPosition.minOffset(indices, offsets))
                    // The nearest range is moved to the target, and lastKey is cleared, so the
                    // next layout starts from the new indices.
                    position.nearestRange.update(index)
                    position.lastKey = null
                }
                // As in body 19, remeasurement is forced only when one is attached.
                val remeasurement = gridState.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return unit
            }
            22 -> {
                val node = receiver as FrameLoopNode
                // The loop alternates between two waits. label 1 waits for a value from
                // node.signal, and label 2 waits for a frame while an update is pending.
                val step = this.label
                run block@{
                    if (step != 0) {
                        if (step == 1) {
                            ResultUtils.throwOnFailure(result)
                            return@block
                        }
                        if (step != 2) {
                            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A resume at step 2 means a frame has passed. Here the pending update is
                        // dispatched, the same as the loop does after a frame that did not
                        // suspend, and then the body waits on the signal again.
                        ResultUtils.throwOnFailure(result)
                        val update = node.pendingUpdate
                        if (update != null) {
                            (update as UpdateHandle).dispatch()
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    // On entry, or after step 2, the body parks on the signal when there is one. A
                    // resume at step 1 skips straight to the loop.
                    val signal = node.signal
                    if (signal != null) {
                        this.label = 1
                        if ((suspend { signal.receive() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                while (true) {
                    // The pending update is read again on each pass. The frame wait is skipped
                    // when nothing is pending.
                    if (node.pendingUpdate != null) {
                        val callback = FrameCallback(7)
                        this.label = 2
                        // FrameAction variant 0 wraps FrameCallback variant 7 for this frame wait.
                        // If the wait finishes without suspending, the update is dispatched in
                        // this same pass.
                        if (FrameClock.of(context).withFrame(FrameAction(0, callback), this) === suspended) {
                            break
                        }
                        val update = node.pendingUpdate
                        if (update != null) {
                            (update as UpdateHandle).dispatch()
                        }
                    }
                    val signal = node.signal
                    if (signal != null) {
                        this.label = 1
                        if ((suspend { signal.receive() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            break
                        }
                    }
                }
                // The body leaves the loop only to suspend, so it ends only with the suspended
                // marker or with null after an unexpected label.
                return suspended
            }
            23 -> {
                val step = this.label
                val value: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val resolver = (receiver as DeepLinkHandler).source
                    this.label = 1
                    // resolve either returns its value directly or returns the suspended marker.
                    // In the second case the resolved value comes back as result at step 1 and is
                    // returned unchanged.
                    value = resolver.resolve(this)
                }
                return value
            }
            24 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Animates the observer's progress to 0.0f. The null arguments and the
                    // trailing 14 are passed through to animateTo unchanged.
                    val progress = (receiver as ScopedLifecycleObserver).progress
                    val target = 0.0f
                    this.label = 1
                    if (ProgressFlowCollector.animateTo(progress, target, null, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            25 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The same animation to 0.0f as body 24, but the receiver itself is the
                    // progress holder.
                    val progress = receiver as ProgressFlowCollector
                    val target = 0.0f
                    this.label = 1
                    if (ProgressFlowCollector.animateTo(progress, target, null, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            26 -> {
                val step = this.label
                val value: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val signal = (receiver as SignalOwner).signal
                    this.label = 1
                    // Runs ChannelLambda variant 0 over the owner's signal in its own scope. The
                    // body returns that lambda's value, or the suspended marker, with the value
                    // arriving at step 1 if so.
                    value = CoroutineUtils.runScoped(ChannelLambda(0, null, signal), this)
                }
                return value
            }
            27 -> {
                val sampler = receiver as StateSampler
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val state = sampler.state
                    // Samples the state flow every 200 ms, so at most one value per period reaches
                    // the collector, and values between samples are skipped.
                    val sampled = state.sample(200L)
                    val collector = IndexedCollector(10, sampler)
                    this.label = 1
                    // Collection runs inside coroutineScope, so the call returns only after any
                    // coroutines started within it have finished.
                    val started = (suspend { coroutineScope { sampled.collect(collector) } }).startCoroutineUninterceptedOrReturn(this)
                    if ((if (started !== suspended) unit else started) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            28 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val lock = (receiver as LockOwner).lock
                    this.label = 1
                    // Calls lock(null) on the owner's lock. The body finishes with Unit once that
                    // call returns, either at once or through a resume at step 1.
                    if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // Waits 5 seconds, then scrolls to the page after the current one. It does this
                // once per run, so repeating it depends on the caller starting it again.
                val pageState: PageState = receiver as AutoPageState
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    if (CoroutineDelays.delay(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // The current page is read after the delay, so a page change during the wait is
                // respected. For example, if the user reaches page 2 during the wait, the scroll
                // goes to page 3.
                val nextPage = pageState.currentPage() + 1
                this.label = 2
                // If the page scroll finishes without suspending, the body ends with Unit.
                // Otherwise the resume at step 2 returns Unit.
                if (PageState.scrollToPage(pageState, nextPage, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }

    /**
     * Every branch first casts scope, so a scope of the wrong type throws even though create
     * ignores that argument. It then builds a fresh instance with create and starts it with Unit.
     * Most branches pass invokeSuspend's value back. Branches 0, 10, 18 and 22 return the
     * suspended marker instead, and 9, 19 and 21 return Unit instead.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (stateId) {
            // Body 0 ends only by throwing or by suspending, so the caller is told suspended
            // regardless of what invokeSuspend returned.
            0 -> {
                (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                suspended
            }
            1 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            2 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            3 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            4 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            5 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            6 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            7 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            8 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            // Unit is returned here whatever invokeSuspend produced.
            9 -> {
                (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                unit
            }
            // Bodies 10 and 18 have no normal completion, so invoke reports suspended for them.
            10 -> {
                (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                suspended
            }
            11 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            12 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            13 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            14 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            15 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            16 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            17 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            18 -> {
                (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                suspended
            }
            // Scroll bodies 19 and 21 take a ScrollScope instead of a CoroutineScope and finish in
            // a single pass, so invoke returns Unit for them.
            19 -> {
                (create(scope as ScrollScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                unit
            }
            20 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            21 -> {
                (create(scope as ScrollScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                unit
            }
            // Body 22 loops until it suspends, so invoke reports suspended without looking at its
            // return value.
            22 -> {
                (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
                suspended
            }
            23 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            24 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            25 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            26 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            27 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            28 -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
            else -> (create(scope as CoroutineScope, completion as Continuation2) as ResumableJob).invokeSuspend(unit)
        }
    }
}
