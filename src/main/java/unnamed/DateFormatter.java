package unnamed;

import android.text.format.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Formats UTC dates for the date picker from a skeleton ("yMMMd"): the locale's best pattern for
 * the skeleton, kept in a cache shared by the callers.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    @SuppressWarnings("unchecked")
    public static String format(long utcTimeMillis, String skeleton, Locale locale, Map cache) {
        String key = "S:" + skeleton + locale.toLanguageTag();
        SimpleDateFormat formatter;
        synchronized (cache) {
            formatter = (SimpleDateFormat) cache.get(key);
            if (formatter == null) {
                formatter = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                cache.put(key, formatter);
            }
        }
        synchronized (formatter) {
            return formatter.format(new Date(utcTimeMillis));
        }
    }
}
