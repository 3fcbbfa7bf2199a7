package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a StyledText (Compose's AnnotatedString.Builder): text appended piece by piece, styles
 * added over ranges of it, and annotations (links) pushed before and popped after the text they
 * cover.
 */
public final class StyledTextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<StyledText.Range> ranges = new ArrayList<>();
    /** Indices into ranges of the annotations still open, innermost last. */
    private final List<Integer> open = new ArrayList<>();

    public StyledTextBuilder() {
    }

    /** Starts with start's text and styles. */
    public StyledTextBuilder(StyledText start) {
        append(start);
    }

    public void append(String piece) {
        text.append(piece);
    }

    /** Appends piece's text with its styles, moved to where it lands. */
    public void append(StyledText piece) {
        int at = text.length();
        text.append(piece.text);
        for (StyledText.Range range : piece.ranges) {
            ranges.add(new StyledText.Range(range.item, range.start + at, range.end + at));
        }
    }

    /** Styles text[start, end). */
    public void addStyle(TextSpanStyle style, int start, int end) {
        ranges.add(new StyledText.Range(style, start, end));
    }

    /** Opens an annotation at the current end of the text; gives its index for pop. */
    public int pushAnnotation(Object annotation) {
        ranges.add(new StyledText.Range(annotation, text.length(), -1));
        open.add(ranges.size() - 1);
        return open.size() - 1;
    }

    /** Closes the annotations opened since (and with) the one pushed at index, at the current end of the text. */
    public void pop(int index) {
        if (index >= open.size()) {
            throw new IllegalStateException(index + " should be less than " + open.size());
        }
        while (open.size() > index) {
            int at = open.remove(open.size() - 1);
            StyledText.Range range = ranges.get(at);
            ranges.set(at, new StyledText.Range(range.item, range.start, text.length()));
        }
    }

    public StyledText build() {
        StyledText built = new StyledText(text.toString());
        built.ranges = new ArrayList<>(ranges);
        return built;
    }
}
