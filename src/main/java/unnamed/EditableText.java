package unnamed;

/**
 * The content of a text field: its text and its selection (a text range from ListUtils.range;
 * start equal to end is a cursor).
 */
public final class EditableText {
    public final String text;
    public final long selection;

    /** flags is the caller's default-argument mask. */
    public EditableText(int flags, long selection, String text) {
        this.text = text;
        this.selection = selection;
    }

    public int selectionStart() {
        return (int) (this.selection >> 32);
    }

    public int selectionEnd() {
        return (int) this.selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditableText && text.equals(((EditableText) other).text) && selection == ((EditableText) other).selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "EditableText(text='" + text + "', selection=" + selectionStart() + ".." + selectionEnd() + ")";
    }
}
