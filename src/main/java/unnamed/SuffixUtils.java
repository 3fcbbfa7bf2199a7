package unnamed;

/** String suffix checks (Kotlin's String.endsWith with ignoreCase). */
public final class SuffixUtils {
    private SuffixUtils() {
    }

    /** Whether text ends with suffix, ignoring case when ignoreCase is set. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
