package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's Regex). */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
