package unnamed;

/** Text that may carry styled spans (Compose's AnnotatedString); the stand-in keeps its characters. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
