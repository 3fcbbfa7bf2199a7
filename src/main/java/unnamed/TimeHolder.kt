package unnamed

/**
 * The selection side of a text field (Compose's TextFieldSelectionManager): its value, whether
 * it is editable, the handles it shows, its clipboard, undo history and selection listener.
 */
class TimeHolder(initial: FieldValue, private val editable: Boolean, var clipboard: ClipboardAccess?) {
    @JvmField
    val textState = TextState(initial)
    @JvmField
    val undoHistory = UndoHistory()
    var selectionActions: SelectionActions? = null
    var handles = HandleState.None
        private set

    fun currentValue(): FieldValue = textState.value

    fun isEditable() = editable

    fun setHandleState(state: HandleState) {
        handles = state
    }

    /** Shows the selection's handles while text is selected, else the cursor's. */
    fun updateSelection() {
        setHandleState(if (currentValue().selection.collapsed) HandleState.Cursor else HandleState.Selection)
    }

    /** The selected text with its range, or null when nothing is selected. */
    fun selectedTextWithRange(): kotlin.Pair<StyledText, TextRange>? {
        val value = currentValue()
        return if (value.selection.collapsed) null else kotlin.Pair(getSelectedText(value), value.selection)
    }

    /** The field's current value. */
    class TextState(var value: FieldValue) {
        fun update(value: FieldValue) {
            this.value = value
        }
    }

    /** Undo history: [forceNextSnapshot] makes the next change its own undo step. */
    class UndoHistory {
        var forceNextSnapshot = false
    }

    /** Hears what the user selected. */
    fun interface SelectionActions {
        fun onTextSelected(text: StyledText, range: TextRange)
    }

    companion object {
        @JvmStatic
        fun createValue(text: StyledText, selection: TextRange) = FieldValue(text, selection)
    }
}
