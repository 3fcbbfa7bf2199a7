package unnamed

import kotlin.math.max
import kotlin.math.min

/** The content of a styled text field (Compose's TextFieldValue): its text with styles and its selection. */
class FieldValue(@JvmField val annotatedText: StyledText, @JvmField val selection: TextRange)

/** The selected part of [value]'s text. */
fun getSelectedText(value: FieldValue): StyledText = value.annotatedText.slice(value.selection.min, value.selection.max)

/** Up to [maxChars] characters before the selection. */
fun getTextBeforeSelection(value: FieldValue, maxChars: Int): StyledText =
    value.annotatedText.slice(max(0, value.selection.min - maxChars), value.selection.min)

/** Up to [maxChars] characters after the selection. */
fun getTextAfterSelection(value: FieldValue, maxChars: Int): StyledText =
    value.annotatedText.slice(value.selection.max, min(value.annotatedText.text.length, value.selection.max + maxChars))

/** text[start, end) with the styles over it, cut to it. */
private fun StyledText.slice(start: Int, end: Int): StyledText {
    val part = StyledText(text.substring(start, end))
    part.ranges = ranges.filter { it.start < end && it.end > start }
        .map { StyledText.Range(it.item, max(it.start, start) - start, min(it.end, end) - start) }
    return part
}
