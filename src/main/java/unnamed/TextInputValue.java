package unnamed;

/** A text field's value: its text and the selection (packed start/end). */
public final class TextInputValue {
    public final String text;
    public final long selection;

    /** defaults: bit 2 selection at the end of the text, bit 4 no composition. */
    public TextInputValue(int defaults, long selection, String text) {
        this.text = text;
        this.selection = (defaults & 2) != 0 ? TextRanges.pack(text.length(), text.length()) : selection;
    }
}
