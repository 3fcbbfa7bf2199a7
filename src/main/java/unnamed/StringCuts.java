package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string cutting and testing functions (kotlin.text), under the names the code uses.
 */
public final class StringCuts {

    private StringCuts() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** The first count characters, or the whole text when it is shorter. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String padStart(String text, int length, char padding) {
        return StringsKt.padStart(text, length, padding);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Index of the first match of part in text, or -1; flags are ignored. */
    public static int indexOf(int flags, CharSequence text, String part) {
        return StringsKt.indexOf(text, part, 0, false);
    }
}
