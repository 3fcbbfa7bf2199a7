/*
 * Handles each emitted value according to type. Type 0 cancels and joins the previous job before
 * launching a new one, and type 1 dismisses a pending result or launches a navigation update. Type
 * 2 keeps a list of active interactions, and types 3 and 4 fold values into a running state before
 * passing it downstream. Type 5 sends choice events to callbacks, and the remaining type hands the
 * value to ContextSwitch. The three Any? fields are cast to a different type in each branch, so a
 * constructor call must supply objects that match its type.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import java.util.ArrayList

// One collector class shared by several flow operators; `type` selects the behaviour of this instance.
class SuspendBlock : Channel2 {
    /**
     * Set by the caller in the four-argument constructor. The two-argument constructor fixes it at
     * 6, which reaches the else branch.
     */
    val type: Int
    val source: Any?
    val handler: Any?
    val payload: Any?

    constructor(handler: Any?, source: Any?, payload: Any?, type: Int) {
        this.type = type
        // The argument named source is stored in handler, and the one named handler in source;
        // emit reads only the fields.
        this.handler = source
        this.source = handler
        this.payload = payload
    }

    constructor(collector: Channel2, context: CoroutineContextHolder) {
        type = 6
        source = context
        // Keeps the context and its elements for ContextSwitch, with the downstream collector
        // wrapped in a CoroutineBlock as payload.
        handler = Collections2.contextElements(context)
        payload = CoroutineBlock(18, null, collector)
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val context = source as ValueWrapper
                val innerJob = context.value as JobHandle?
                if (innerJob != null) {
                    val cancellationSignal = AnchoredDragFinishedSignal()
                    innerJob.cancel(cancellationSignal)
                    // Joining after cancel makes sure the old block has finished before the new
                    // one starts, so two blocks for one wrapper never overlap.
                    innerJob.join()
                }

                val coroutineScope = handler as TaskScope
                val messageInfo = BlockInvocation(payload as Callable2, value, coroutineScope, null, 1)

                // UNDISPATCHED runs the block on the emitting thread until its first suspension.
                // The returned job is stored so the next value can cancel it.
                context.value = CoroutineLauncher.launchJob(
                    coroutineScope,
                    start = LaunchMode.UNDISPATCHED,
                    block = messageInfo,
                )
            }

            1 -> {
                val context = source as PendingResult
                when (val event = value as ResultEvent) {
                    ResultCleared -> {
                        context.dismiss()
                        PendingResults.release(context)
                    }
                    is ResultReady -> {
                        val coroutineScope = handler as TaskScope
                        val info = payload as NavigationState
                        val navEvent = event.data

                        CoroutineLauncher.launchJob(
                            coroutineScope,
                            block = NavigationUpdate(info, navEvent, null, 1),
                        )
                    }
                }
            }

            2 -> {
                val log = value as InputEvent
                val list = source as ArrayList<Any?>

                // Each end event removes its matching start event. After a press start and a hover
                // enter, a press release leaves only the hover.
                when (log) {
                    is HoverEnter -> list.add(log)
                    is HoverExit -> list.remove(log.enter)
                    is FocusGained -> list.add(log)
                    is FocusLost -> list.remove(log.focus)
                    is PressStarted -> list.add(log)
                    is PressReleased -> list.remove(log.press)
                    is PressCanceled -> list.remove(log.press)
                }

                // The most recent remaining interaction is passed on, or null once every one has
                // ended.
                val collectionsRemainder = ListSort.lastOrNull(list) as InputEvent?
                CoroutineLauncher.launchJob(
                    handler as TaskScope,
                    block = ContentImageLoader(payload as InteractionTarget, collectionsRemainder, null, 7),
                )
            }

            3 -> {
                val waitInfo = source as ValueWrapper
                val tempState = waitInfo.value
                // The first value becomes the state unchanged, and later ones are combined. With
                // addition, inputs 1, 2, 3 emit 1, 3, 6.
                val state = if (tempState === FlowMarkers.UNSET) {
                    value
                } else {
                    (handler as Callable3).call(tempState, value)
                }

                waitInfo.value = state
                val channel = payload as Channel2
                channel.emit(waitInfo.value)
            }

            4 -> {
                val waitInfo = source as ValueWrapper
                val all = handler as PagingRefreshCollector
                // Unlike type 3, the combiner runs for every value, including the first, starting
                // from whatever the wrapper already holds.
                val newState = all.call(waitInfo.value, value)

                waitInfo.value = newState
                val channel = payload as Channel2
                channel.emit(waitInfo.value)
            }

            5 -> {
                val result = value as ChoiceEvent

                when (result) {
                    ChoiceConfirmed -> {
                        val capture = source as ValueSupplier
                        capture.get()
                    }
                    ChoiceDismissed -> {
                        val capture = handler as ValueSupplier
                        capture.get()
                    }
                    is ChoiceSelected -> {
                        val capture = payload as ValueConsumer
                        capture.accept(result.value)
                    }
                }
            }

            else -> {
                ContextSwitch.runInContext(source as CoroutineContextHolder, value, handler, payload as CoroutineBlock)
            }
        }
    }
}
