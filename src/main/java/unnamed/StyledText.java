package unnamed;

/** Text that may carry styled spans (Compose's AnnotatedString); the stand-in keeps its characters. */
public final class StyledText {
    public final String text;
    /** Its styles and annotations (e.g. links, UrlLink) over ranges of the text, in the order added; none unless built with them. */
    public java.util.List<Range> ranges = java.util.Collections.emptyList();

    /** A style or annotation over text[start, end). */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;

        public Range(Object item, int start, int end) {
            this.item = item;
            this.start = start;
            this.end = end;
        }
    }

    public StyledText(String text) {
        this.text = text;
    }

    /** text with the given ranges (none when null). */
    public StyledText(java.util.List<Range> ranges, String text) {
        this.text = text;
        if (ranges != null) {
            this.ranges = ranges;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
