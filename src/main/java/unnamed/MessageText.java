/*
 * Joins a value with prefix or suffix text by string concatenation.
 */
package unnamed;

/** Builds short log messages around a value. */
public final class MessageText {
    private MessageText() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /**
     * A count of 3 with "Found " and " items" gives "Found 3 items".
     */
    public static String counted(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String suffixed(Object value, String suffix) {
        return value + suffix;
    }
}
