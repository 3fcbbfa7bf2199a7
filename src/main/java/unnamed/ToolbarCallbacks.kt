package unnamed

import android.graphics.Rect
import android.view.View

/**
 * The toolbar's action-mode callbacks: [populate] fills the menu, [onClick] handles a tap, the
 * toolbar floats over [view], and its end closes [session].
 */
class ToolbarCallbacks(
    @JvmField val session: ToolbarSession,
    @JvmField val populate: (Any) -> Boolean,
    @JvmField val onClick: (Any) -> Boolean,
    @JvmField val view: View,
) {
    /** The part of the view the toolbar floats over: all of it. */
    fun contentRect(outRect: Rect) {
        outRect.set(0, 0, view.width, view.height)
    }
}
