package unnamed;

/**
 * Small StringBuilder helpers.
 */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** Appends text then number to builder and returns the builder's text. */
    public static String appendNumber(int number, String text, StringBuilder builder) {
        return builder.append(text).append(number).toString();
    }
}
