package unnamed;

/**
 * The last steps of a toString: append the last value and the closing text, and give the string.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String finish(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, Object suffix) {
        return appendAndFinish(builder, value, suffix);
    }
}
