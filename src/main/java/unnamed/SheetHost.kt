package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Hosts a bottom sheet: its [dragState] (where the sheet stands and the anchors it settles at),
 * the [animationSpec] it settles with, and whether it is reset to expanded before it settles.
 */
class SheetHost(@JvmField val dragState: DragState, @JvmField val animationSpec: Any?) {
    @Volatile
    @JvmField
    var shouldReset: Boolean = false

    /** A sheet's drag state: offset, anchors by sheet value, layout mode and the drag lock. */
    class DragState(@JvmField val collapsedAnchor: Any?, @JvmField val expandedAnchor: Any?) {
        private val anchors = LinkedHashMap<Any?, Float>()

        @JvmField
        val layout = Layout()

        /** Held by whatever moves the sheet: a drag or a settling animation. */
        @JvmField
        val mutex = Mutex()

        /** The sheet's offset in px from the top, NaN until it is first placed. */
        @Volatile
        @JvmField
        var offset: Float = Float.NaN

        @Synchronized
        fun putAnchor(value: Any?, position: Float) {
            anchors[value] = position
        }

        /** The offset that [anchor] settles at, NaN if it has none. */
        @Synchronized
        fun offsetFor(anchor: Any?): Float = anchors[anchor] ?: Float.NaN

        /** Puts the layout in [mode] (0 settles collapsed, any other expanded). */
        fun reset(mode: Int) {
            layout.current = mode
        }
    }

    /** How the sheet is laid out; mode 0 is the collapsed layout. */
    class Layout {
        @Volatile
        @JvmField
        var current: Int = 0

        fun mode(): Int = current
    }
}
