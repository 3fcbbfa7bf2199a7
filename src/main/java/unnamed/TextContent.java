package unnamed;

/** Content that is plain text: put into the text field with the cursor at its end. */
public final class TextContent extends ContentState {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }
}
