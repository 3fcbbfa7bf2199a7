package unnamed

import android.view.ActionMode
import android.view.View

/**
 * The view a text field's floating toolbar shows over: the action mode showing now, the posted
 * show/hide tasks, an optional change of the callbacks, and who hears that the toolbar closed.
 */
class FloatingToolbarHost(@JvmField val view: View, @JvmField val closeListener: CloseListener) {
    var callbacksTransform: ((ToolbarCallbacks) -> ToolbarCallbacks?)? = null
    var showTask: Runnable? = null
    var hideTask: Runnable? = null
    var actionMode: ActionMode? = null

    /** Hears that the toolbar closed. */
    fun interface CloseListener {
        fun onClosed()
    }
}
