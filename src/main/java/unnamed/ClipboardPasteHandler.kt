/*
 * Carries out a text field's selection, cut or paste action against a TimeHolder controller. Cut
 * and paste both split the current value around its selection, join the pieces with
 * StyledTextBuilder, write a new value with a collapsed cursor, hide the selection handles and set
 * forceNextSnapshot on the undo history. Paste gets its text from readSelection, which rebuilds
 * span styles from the clip's Annotation spans by decoding their values one tagged field at a
 * time.
 */
package unnamed

import android.text.Annotation
import android.text.Spanned

/** Runs one of the selection and clipboard actions of a text field, chosen by [kind]. */
class ClipboardPasteHandler(
    private val controller: TimeHolder,
    private val kind: Int,
) {
    /**
     * kind 0 selects, kind 1 cuts, and every other value, negative ones included, pastes.
     */
    suspend fun run() {
        when (kind) {
            0 -> handleSelection()
            1 -> cut()
            else -> paste()
        }
    }

    /**
     * The selection is refreshed first so that the text and range read next match it. With no
     * selected text, or with no selectionActions, no callback runs.
     */
    private suspend fun handleSelection() {
        controller.updateSelection()
        val selection = controller.selectedTextWithRange() ?: return
        val text = selection.first
        val range = selection.second
        controller.selectionActions?.onTextSelected(text, range)
    }

    /** Removes the selected text from the field and puts it on the clipboard. */
    private suspend fun cut() {
        // Cut does nothing when the selection is collapsed or the field is not editable. In that
        // case cutText stays null and the clipboard is left as it was.
        val cutText = if (!controller.currentValue().selection.collapsed && controller.isEditable()) {
            // The selected text is read before the value is replaced, because the selection no
            // longer exists after the update.
            val selected = getSelectedText(controller.currentValue())
            val before = getTextBeforeSelection(
                controller.currentValue(),
                controller.currentValue().annotatedText.text.length,
            )
            val after = getTextAfterSelection(
                controller.currentValue(),
                controller.currentValue().annotatedText.text.length,
            )
            // Joining the text before and after the selection drops the selected part. For
            // example, "hello" with selection 1..3 gives "h" + "lo" = "hlo".
            val builder = StyledTextBuilder(before)
            builder.append(after)
            val remaining = builder.build()
            // selection.min is the start of the removed range whichever way the selection runs, so
            // the cursor sits at 1 in the example above.
            val cursor = controller.currentValue().selection.min
            val newValue = TimeHolder.createValue(remaining, textRangeOf(cursor, cursor))
            controller.textState.update(newValue)
            controller.setHandleState(HandleState.None)
            controller.undoHistory.forceNextSnapshot = true
            selected
        } else {
            null
        }
        if (cutText != null) {
            // The field has already changed by this point, so a null clipboard still leaves the
            // text removed but not copied.
            controller.clipboard?.setClipEntry(toClipEntry(cutText))
        }
    }

    /** Replaces the selection with the clipboard text and puts the cursor after it. */
    private suspend fun paste() {
        // Paste stops here when there is no clipboard or no clip entry, and the field keeps its
        // value.
        val clipboard = controller.clipboard ?: return
        val clipEntry = clipboard.getClipEntry() ?: return
        val pasted = readSelection(clipEntry)
        // A non-editable field ignores the paste even when clipboard text was read.
        if (pasted != null && controller.isEditable()) {
            val before = getTextBeforeSelection(
                controller.currentValue(),
                controller.currentValue().annotatedText.text.length,
            )
            // The new text is before + pasted + after, which replaces any selected text. With a
            // collapsed selection the pasted text is simply inserted at the cursor.
            val headBuilder = StyledTextBuilder(before)
            headBuilder.append(pasted)
            val head = headBuilder.build()
            val after = getTextAfterSelection(
                controller.currentValue(),
                controller.currentValue().annotatedText.text.length,
            )
            val builder = StyledTextBuilder(head)
            builder.append(after)
            val newText = builder.build()
            val min = controller.currentValue().selection.min
            // The cursor goes just past the inserted text. With selection 2..5 and 3 pasted
            // characters it lands at 2 + 3 = 5.
            val cursor = pasted.text.length + min
            val newValue = TimeHolder.createValue(newText, textRangeOf(cursor, cursor))
            controller.textState.update(newValue)
            controller.setHandleState(HandleState.None)
            controller.undoHistory.forceNextSnapshot = true
        }
    }

    /** Reads the clipboard text together with the span styles stored in its annotations. */
    private fun readSelection(clipEntry: ClipContent): StyledText? {
        // Only the clip's first item is read. An item without text returns null, and the paste is
        // then abandoned.
        val cs = clipEntry.clipData.getItemAt(0)?.text ?: return null
        // Text that carries no spans is returned without styles.
        if (cs !is Spanned) return StyledText(cs.toString())
        val spans = cs.getSpans(0, cs.length, Annotation::class.java)
        val list = ArrayList<StyledText.Range>()
        for (annotation in spans) {
            // Only annotations with this key are decoded into styles; every other annotation is
            // skipped.
            if (annotation.key == "androidx.compose.text.SpanStyle") {
                val start = cs.getSpanStart(annotation)
                val end = cs.getSpanEnd(annotation)
                val decoder = SpanDecoder(annotation.value)
                val p = decoder.parcel
                var color = ColorValue.unspecified
                var fontSize = TextUnitDefaults.unspecified
                // background and letterSpacing start from the unspecified color and text-unit
                // defaults set just above. Any field whose tag never appears keeps its default.
                var background = color
                var letterSpacing = fontSize
                var fontWeight: FontWeight? = null
                var fontStyle: FontStyleValue? = null
                var fontSynthesis: FontSynthesisValue? = null
                var fontFeatureSettings: String? = null
                var baselineShift: BaselineShiftValue? = null
                var geometricTransform: GeometricTransform? = null
                var decoration: TextDecorationValue? = null
                var shadow: ShadowValue? = null
                // Each field is a one-byte tag followed by its value; a truncated value ends the decoding.
                while (p.dataAvail() > 1) {
                    when (p.readByte().toInt()) {
                        1 -> {
                            // This break leaves the whole while loop, not just the when branch, so
                            // all later fields keep their defaults.
                            if (p.dataAvail() < 8) break
                            color = decoder.decodeColor()
                        }
                        2 -> {
                            if (p.dataAvail() < 5) break
                            fontSize = decoder.decodeTextUnit()
                        }
                        3 -> {
                            if (p.dataAvail() < 4) break
                            fontWeight = FontWeight(p.readInt())
                        }
                        4 -> {
                            if (p.dataAvail() < 1) break
                            // Any stored byte other than 1 becomes style 0.
                            fontStyle = FontStyleValue(if (p.readByte().toInt() == 1) 1 else 0)
                        }
                        5 -> {
                            if (p.dataAvail() < 1) break
                            // The stored byte is remapped before it is wrapped: 1 becomes 65535, 3
                            // becomes 2, 2 becomes 1 and anything else becomes 0.
                            val synthesis = when (p.readByte().toInt()) {
                                1 -> 65535
                                3 -> 2
                                2 -> 1
                                else -> 0
                            }
                            fontSynthesis = FontSynthesisValue(synthesis)
                        }
                        // Unlike the other tags, tag 6 reads its string without a prior check of
                        // the remaining bytes.
                        6 -> fontFeatureSettings = p.readString()
                        7 -> {
                            if (p.dataAvail() < 5) break
                            letterSpacing = decoder.decodeTextUnit()
                        }
                        8 -> {
                            if (p.dataAvail() < 4) break
                            baselineShift = BaselineShiftValue(p.readFloat())
                        }
                        9 -> {
                            if (p.dataAvail() < 8) break
                            // scaleX and skewX are 4 bytes each, which is why tag 9 checks for 8.
                            val scaleX = p.readFloat()
                            val skewX = p.readFloat()
                            geometricTransform = GeometricTransform(scaleX, skewX)
                        }
                        10 -> {
                            if (p.dataAvail() < 8) break
                            background = decoder.decodeColor()
                        }
                        11 -> {
                            if (p.dataAvail() < 4) break
                            val flags = p.readInt()
                            // Bit 1 means underline and bit 2 means line-through. With flags 3
                            // both are set, and their masks are ORed into one decoration.
                            val lineThrough = (flags and 2) != 0
                            val underline = (flags and 1) != 0
                            decoration = if (lineThrough && underline) {
                                val decorations = listOf(TextDecorationValue.LineThrough, TextDecorationValue.Underline)
                                var mask = 0
                                for (item in decorations) {
                                    mask = mask or item.mask
                                }
                                TextDecorationValue(mask)
                            } else if (lineThrough) {
                                TextDecorationValue.LineThrough
                            } else if (underline) {
                                TextDecorationValue.Underline
                            } else {
                                TextDecorationValue.None
                            }
                        }
                        12 -> {
                            // A shadow needs 20 bytes: an 8-byte color followed by three 4-byte
                            // floats for offset x, offset y and blur radius.
                            if (p.dataAvail() < 20) break
                            val shadowColor = decoder.decodeColor()
                            val offsetX = p.readFloat()
                            val offsetY = p.readFloat()
                            // The two offsets are packed into one Long, with x's raw bits in the
                            // high 32 and y's in the low 32. Masking y keeps its sign extension
                            // from overwriting x.
                            val offset = (offsetX.toRawBits().toLong() shl 32) or
                                (offsetY.toRawBits().toLong() and 0xffffffffL)
                            val blurRadius = p.readFloat()
                            shadow = ShadowValue(blurRadius, shadowColor, offset)
                        }
                        else -> {}
                    }
                }
                val style = TextSpanStyle(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFeatureSettings,
                    letterSpacing,
                    baselineShift,
                    geometricTransform,
                    null,
                    background,
                    decoration,
                    shadow,
                )
                // Each range keeps the annotation's own start and end within the clip text.
                list.add(StyledText.Range(style, start, end))
            }
        }
        val text = cs.toString()
        // When no style annotation was found, the range list is null rather than empty.
        return StyledText(if (list.isEmpty()) null else list, text)
    }
}
