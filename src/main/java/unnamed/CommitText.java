package unnamed;

/**
 * An edit command: replaces the selection with text; newCursorPosition 1 puts the cursor right
 * after the inserted text (as InputConnection.commitText).
 */
public final class CommitText {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    /** value with this command applied. */
    public EditorValue applyTo(EditorValue value) {
        int min = TextRanges.min(value.selection);
        int max = TextRanges.max(value.selection);
        String text = value.text.substring(0, min) + this.text + value.text.substring(max);
        int cursor = newCursorPosition > 0 ? min + this.text.length() + newCursorPosition - 1 : min + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, text.length()));
        return new EditorValue(text, TextRanges.pack(cursor, cursor));
    }
}
