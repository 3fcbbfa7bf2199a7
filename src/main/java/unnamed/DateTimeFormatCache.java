/*
 * Formats epoch milliseconds as a localized date, using a long pattern with the weekday or a short
 * one, and hands the same cache map to the formatter on every call.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateTimeFormatCache {
    public final LinkedHashMap cache = new LinkedHashMap();

    public final String format(Long timeMillis, Locale locale, boolean withWeekday) {
        // A null time gives a null result instead of a string.
        if (timeMillis == null) {
            return null;
        }
        return DateFormatter.format(timeMillis, withWeekday ? "yMMMMEEEEd" : "yMMMd", locale, this.cache);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance counts as equal to every other, which is why hashCode returns one
        // constant.
        return obj instanceof DateTimeFormatCache;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
