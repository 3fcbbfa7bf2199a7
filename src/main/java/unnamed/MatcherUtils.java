package unnamed;

import java.util.regex.Matcher;

/** Regular expression helpers. */
public final class MatcherUtils {
    private MatcherUtils() {
    }

    /** The text of matcher's first match in input at or after from, or null when there is none. */
    public static String firstMatchText(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? input.subSequence(matcher.start(), matcher.end()).toString() : null;
    }
}
