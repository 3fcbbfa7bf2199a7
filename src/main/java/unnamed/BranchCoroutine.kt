/*
 * Runs one of several suspending bodies picked by id, casting first and second to the types that
 * body needs, so a caller must pair each id with matching argument types or the cast throws
 * ClassCastException. Ids 0 to 5 each have their own branch, and any other id, including a
 * negative one, falls to the controller-binding branch. Two branches set a field on a shared
 * object before suspending and reset it in a finally block, so that field is set only while the
 * wait lasts, including when the coroutine is cancelled.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending body shared by several call sites: [id] selects the body and
 * [first] and [second] are the values it works on.
 */
class BranchCoroutine(private val id: Int, private val first: Any?, private val second: Any?) {
    suspend fun run(): Any? {
        return when (id) {
            0 -> {
                val source = first as ObservedSource
                val onChange = second as Function3<*, *, *, *>
                // Wraps source in a reader and hands it to a collector that forwards changes to
                // onChange; run stays suspended until observe returns.
                observe(SourceReader(source, 2), ForwardingCollector(onChange, source, null, 3))
                Unit
            }
            1 -> {
                val host = first as FloatingToolbarHost
                val menu = second as ToolbarMenu
                val closeListener = host.closeListener
                val view: View = host.view
                val session = ToolbarSession()
                var callbacks =
                    ToolbarCallbacks(session, MenuAction(host, menu, 0), MenuAction(host, menu, 1), view)
                // A non-null result from callbacksTransform replaces the default callbacks; a
                // missing transform or a null result keeps the default ones.
                host.callbacksTransform?.invoke(callbacks)?.let { callbacks = it }
                // The action mode has to be started on the view's own thread.
                if (Looper.myLooper() != view.handler?.looper) {
                    // The show task is stored on host, so the later removeCallbacks can cancel
                    // the same Runnable.
                    val show =
                        ShowToolbarTask(host, callbacks, session, 0).also { host.showTask = it }
                    view.post(show)
                } else {
                    // If startActionMode returns null, the branch returns at once, before the try,
                    // so it does not wait and closeListener is not notified.
                    host.actionMode =
                        view.startActionMode(ToolbarActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
                            ?: return Unit
                }
                try {
                    // Suspends until the session's closed signal completes; cancellation while
                    // waiting also runs the finally block.
                    session.closed.await()
                } finally {
                    closeListener.onClosed()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // Reuses the HideToolbarTask stored on host and creates and stores one
                        // only when none exists yet.
                        val hide = host.hideTask ?: HideToolbarTask(1, host).also { host.hideTask = it }
                        view.post(hide)
                    } else {
                        host.actionMode?.finish()
                    }
                    // Drops a show task that was posted but has not run yet, so it cannot start
                    // the toolbar after the close.
                    host.showTask?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
                Unit
            }
            2 -> {
                val request = second as PendingRequest
                val activeRequest = (first as RequestHolder).activeRequest
                try {
                    // activeRequest holds request only while its completion is awaited; the
                    // finally block clears it on normal return, failure or cancellation.
                    activeRequest.setValue(request)
                    request.completion.await()
                } finally {
                    activeRequest.setValue(null)
                }
                Unit
            }
            3 -> {
                val source = second as ResultLoader
                val result: LoadResult =
                    try {
                        // Any Throwable from load becomes a LoadFailure carrying the failure
                        // counter's count, so this branch returns a LoadOutcome instead of
                        // throwing.
                        source.load(true)
                    } catch (e: Throwable) {
                        LoadFailure(source.failureCounter().count(), e)
                    }
                LoadOutcome(result, true)
            }
            4 -> {
                applyUpdate(first as UpdateTarget, second as UpdateRequest)
                Unit
            }
            5 -> {
                val pending = second as PendingEmission
                val collector = first as FlowCollector<Any?>
                val current = pending.value
                // NO_VALUE marks an empty slot and is emitted as null; pending.value is cleared
                // only after emit returns, so it stays set if emit throws.
                collector.emit(if (current === NO_VALUE) null else current)
                pending.value = null
                Unit
            }
            else -> {
                val binding = second as ControllerBinding
                val host = first as ControllerHost
                val controller = binding.controller
                val previous = host.controller
                // The new controller is installed before the replay, so the replayed activate and
                // hide calls reach it and not the placeholder.
                host.controller = controller
                // Replay what was requested while only a placeholder was installed.
                if (previous is RecordingController) {
                    if (previous.activated) controller.activate()
                    if (previous.hidden) controller.hide()
                }
                // collect suspends for as long as binding.events keeps emitting, and each event
                // goes to an EventForwarder built over host and binding.
                binding.events.collect(EventForwarder(11, host, binding))
                Unit
            }
        }
    }
}
