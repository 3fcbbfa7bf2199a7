package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's Regex) with java.util.regex flags. */
public final class TextRegex {
    public final Pattern pattern;

    public TextRegex(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }
}
