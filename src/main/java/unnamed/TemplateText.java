package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text with named placeholders ("{name} from {company}", as the Phrase library writes them):
 * each key is given its value with put, and format gives the text with every key replaced.
 */
public final class TemplateText {
    private static final Pattern KEY = Pattern.compile("\\{([a-z_]+)\\}");
    private final String pattern;
    private final Map<String, CharSequence> values = new LinkedHashMap<>();

    private TemplateText(String pattern) {
        this.pattern = pattern;
        Matcher keys = KEY.matcher(pattern);
        while (keys.find()) {
            values.put(keys.group(1), null);
        }
    }

    /** The template of the string resource id. */
    public static TemplateText from(Context context, int id) {
        return new TemplateText(context.getString(id));
    }

    /** Gives key its value; a key the template doesn't have is refused. */
    public TemplateText put(CharSequence value, String key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Invalid key: " + key);
        }
        if (value == null) {
            throw new IllegalArgumentException("Null value for '" + key + "'");
        }
        values.put(key, value);
        return this;
    }

    /** The text with each placeholder replaced; every key must have been given. */
    public CharSequence format() {
        Matcher keys = KEY.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (keys.find()) {
            CharSequence value = values.get(keys.group(1));
            if (value == null) {
                throw new IllegalArgumentException("Unformatted key: " + keys.group(1));
            }
            out.append(pattern, last, keys.start()).append(value);
            last = keys.end();
        }
        return out.append(pattern.substring(last));
    }
}
