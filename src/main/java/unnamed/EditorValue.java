package unnamed;

/** A text field's value (Compose's TextFieldValue): its text and selection (a packed TextRanges range). */
public final class EditorValue {
    public final String text;
    public final long selection;

    public EditorValue(String text, long selection) {
        this.text = text;
        int length = text.length();
        this.selection = TextRanges.pack(Math.max(0, Math.min(TextRanges.start(selection), length)),
                Math.max(0, Math.min(TextRanges.end(selection), length)));
    }

    /** A copy with text and selection replaced; bit 0 of mask keeps the text, bit 1 the selection (bit 2: composition, not kept here). */
    public static EditorValue copy(EditorValue value, String text, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditorValue && ((EditorValue) other).text.equals(text) && ((EditorValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "EditorValue(text='" + text + "', selection=" + TextRanges.start(selection) + "-" + TextRanges.end(selection) + ")";
    }
}
