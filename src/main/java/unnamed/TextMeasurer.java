package unnamed;

/**
 * Stand-in for Compose's TextMeasurer. The stand-in has no font engine: each character is taken as
 * half the font size wide (14sp when the style gives none, 1px per sp), each paragraph wraps on
 * its own and takes at least one line.
 */
public final class TextMeasurer {
    private static final float DEFAULT_FONT_SIZE = 14.0F;

    /** The laid-out text: how many lines it takes. */
    public static final class Layout {
        public final int lineCount;

        public Layout(int lineCount) {
            this.lineCount = lineCount;
        }
    }

    /** Lays out text in style within constraints' max width (mask: the defaulted arguments, unused here). */
    public static Layout measure(TextMeasurer measurer, String text, TextStyleSpec style, LayoutConstraints constraints, int mask) {
        float size = style == null ? 0.0F : Float.intBitsToFloat((int) style.fontSize);
        float charWidth = (size > 0.0F && !Float.isNaN(size) ? size : DEFAULT_FONT_SIZE) / 2.0F;
        int lines = 0;
        for (String paragraph : text.split("\n", -1)) {
            int perLine = constraints.maxWidth == LayoutConstraints.INFINITY ? Integer.MAX_VALUE : Math.max(1, (int) (constraints.maxWidth / charWidth));
            lines += Math.max(1, (paragraph.length() + perLine - 1) / perLine);
        }
        return new Layout(lines);
    }
}
