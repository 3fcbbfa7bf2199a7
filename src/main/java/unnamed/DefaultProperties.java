package unnamed;

/**
 * The text and selection a key command works on (Compose's TextFieldPreparedSelection): starts
 * from the field's value; the command changes text and selection, and the caller compares them
 * with the value afterwards.
 */
public final class DefaultProperties {
    public String text;
    public long selection;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final FocusRestorer focusRestorer;

    public DefaultProperties(EditorValue value, Object offsetMapping, Object layoutResult, FocusRestorer focusRestorer) {
        this.text = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.focusRestorer = focusRestorer;
    }

    /** Puts the cursor at offset (clamped to the text). */
    public void moveCursorTo(int offset) {
        int at = Math.max(0, Math.min(offset, text.length()));
        selection = TextRanges.pack(at, at);
    }

    /** Moves the selection's end to offset, keeping its start. */
    public void extendTo(int offset) {
        selection = TextRanges.pack(TextRanges.start(selection), Math.max(0, Math.min(offset, text.length())));
    }

    /** Replaces from..to with replacement and puts the cursor after it. */
    public void replace(int from, int to, String replacement) {
        text = text.substring(0, from) + replacement + text.substring(to);
        moveCursorTo(from + replacement.length());
    }
}
