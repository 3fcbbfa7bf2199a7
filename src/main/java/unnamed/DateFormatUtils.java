package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** Numbers of a date (a year, a day) written with the digits of a locale. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /** value in locale's digits, without grouping; defaults is the caller's default-argument mask (all defaults here). */
    public static String format(int value, Locale locale, int defaults) {
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        format.setGroupingUsed(false);
        format.setMinimumIntegerDigits(1);
        return format.format(value);
    }
}
