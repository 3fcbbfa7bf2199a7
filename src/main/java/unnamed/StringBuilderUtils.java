package unnamed;

/** Endings of generated toString methods: the last value, then the closing character. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finish(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
