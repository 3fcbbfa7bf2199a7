package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope

/**
 * UI helpers of the app: the coroutine scope that belongs to a view model or presenter, a border
 * modifier, the scale that fits a page into a target size, and running a block once before a
 * follow-up task. Sheet fragments extend it to share the helpers.
 */
open class AppUiHelpers {

    /** A border of [width] dp in [color] drawn along [shape], as a modifier element. */
    class Border(val width: Float, val color: Long, val shape: Any?) : ComposeModifier {
        override fun equals(other: Any?): Boolean =
            other is Border && other.width == width && other.color == color && other.shape == shape

        override fun hashCode(): Int = (width.hashCode() * 31 + color.hashCode()) * 31 + shape.hashCode()

        override fun toString(): String = "Border(width=$width, color=${ColorText.format(color)}, shape=$shape)"
    }

    companion object {
        private val scopes = WeakHashMap<Any, CoroutineScope>()

        /**
         * The scope of [owner]: a view model's own scope, or for any other owner one scope made on
         * first use (main thread, one failed child does not cancel the others) and kept while the
         * owner lives.
         */
        @JvmStatic
        fun getViewModelScope(owner: Any): CoroutineScope {
            if (owner is BaseViewModel) {
                return owner.scope
            }
            synchronized(scopes) {
                return scopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + MainDispatcher.instance.immediate) }
            }
        }

        @JvmStatic
        fun scopeOf(owner: Any): CoroutineScope = getViewModelScope(owner)

        @JvmStatic
        fun applyBorderColor(modifier: ModifierChain, width: Float, color: Long, shape: Any?): ComposeModifier =
            modifier.then(Border(width, color, shape))

        /**
         * How much a source of srcWidth x srcHeight is scaled to meet dstWidth x dstHeight: FILL
         * covers the target (the larger ratio), FIT stays inside it (the smaller one).
         */
        @JvmStatic
        fun calcScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scaleMode: LimitType): Double {
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            return if (scaleMode == LimitType.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
        }

        /**
         * Runs the suspending [block] once in its own scope, waiting for the children it starts,
         * then runs [task] whether the block finished or failed.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runCoroutineOnce(task: Any, block: Any): Any? {
            try {
                return coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
            } finally {
                (task as () -> Any?).invoke()
            }
        }
    }
}
