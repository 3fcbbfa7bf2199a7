package unnamed;

/**
 * String helpers of generated toString()s and file names.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Appends the packed colour as ColorValue prints it, then the text that follows it. */
    public static void appendColorThen(long color, String then, StringBuilder builder) {
        builder.append(new ColorValue(color));
        builder.append(then);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
