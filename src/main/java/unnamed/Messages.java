package unnamed;

/**
 * Builders of log and error message texts.
 */
public final class Messages {

    private Messages() {
    }

    /** "prefix" + index + "middle" + size, e.g. "Index:3, Size:2" (sizeHint: the expected length). */
    public static String indexMessage(int size, int index, byte sizeHint, String prefix, String middle) {
        return new StringBuilder(sizeHint).append(prefix).append(index).append(middle).append(size).toString();
    }

    /** before + value + after. */
    public static String surround(String before, Object value, String after) {
        return before + value + after;
    }

    /** text + value. */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** text + value, "null" for a null value. */
    public static String concatNullable(String text, Object value) {
        return text + value;
    }
}
