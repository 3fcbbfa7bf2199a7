package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The modal bottom sheet (Compose's ModalBottomSheet) and its remembered state. */
object SheetComponents {
    private const val KEY = -1926740437

    @JvmStatic
    @Composable
    fun rememberSheetState(): SheetState = remember { SheetState() }

    /**
     * While [visible], a node with [modifier] holding the drag handle then the content; a back
     * press or a tap outside is the host's, which calls [onDismiss].
     */
    @JvmStatic
    fun BottomSheet(
        visible: Boolean,
        onDismiss: () -> Unit,
        modifier: ModifierChain,
        state: SheetState,
        shape: Any?,
        dragHandle: ComposableContent,
        content: ComposableContent,
    ) {
        val composer = Composer.current()
        composer.startReplaceGroup(KEY)
        if (visible) {
            BoxLayout(modifier, Alignments.TOP_START, false) {
                dragHandle.invoke(composer, 0)
                content.invoke(composer, 0)
            }
        }
        composer.endGroup(false)
    }
}
