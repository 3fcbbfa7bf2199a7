package unnamed

import android.view.Menu
import android.view.MenuItem

/**
 * What the toolbar does with [menu]'s items: kind 0 adds them to the action mode's Menu (answers
 * true), kind 1 runs a tapped item's action and closes the toolbar (answers whether it was one).
 */
class MenuAction(private val host: FloatingToolbarHost, private val menu: ToolbarMenu, private val kind: Int) : (Any) -> Boolean {
    override fun invoke(arg: Any): Boolean {
        if (kind == 0) {
            menu.items.forEachIndexed { i, item -> (arg as Menu).add(0, i, i, item.first) }
            return true
        }
        val item = menu.items.getOrNull((arg as MenuItem).itemId) ?: return false
        item.second()
        host.actionMode?.finish()
        return true
    }
}
