/*
 * Forwards the platform's action-mode events to ToolbarCallbacks. Creation fills the menu, a tap
 * goes to onClick, the end closes the session, and the content rect covers the whole view.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/** The platform's floating action-mode callback over [callbacks]. */
class ToolbarActionModeCallback(private val callbacks: ToolbarCallbacks) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callbacks.populate(menu)

    /**
     * Returning false tells the platform that the menu was not changed here.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callbacks.onClick(item)

    override fun onDestroyActionMode(mode: ActionMode) = callbacks.session.close()

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) = callbacks.contentRect(outRect)
}
