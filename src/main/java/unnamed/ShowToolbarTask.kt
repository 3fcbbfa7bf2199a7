package unnamed

import android.view.ActionMode

/** Shows the floating toolbar on the view's thread (kind 0); a refused action mode closes [session]. */
class ShowToolbarTask(
    private val host: FloatingToolbarHost,
    private val callbacks: ToolbarCallbacks,
    private val session: ToolbarSession,
    private val kind: Int,
) : Runnable {
    override fun run() {
        host.actionMode = host.view.startActionMode(ToolbarActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
        if (host.actionMode == null) session.close()
    }
}
