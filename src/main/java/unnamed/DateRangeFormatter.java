/*
 * Builds a display string for a date against a fixed DateRange. A null date yields singlePattern
 * filled with the input format's pattern in upper case. A date whose year the range does not share
 * yields rangePattern filled with the range's start and end, formatted for the display locale. Any
 * other date yields an empty string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class DateRangeFormatter {
    public final DateRange dateRange;
    public final DateFormatter dateFormatter;
    public final DateInputFormat locale;
    public final String singlePattern;
    public final String rangePattern;

    public DateRangeFormatter(
            DateRange dateRange,
            DateFormatter dateFormatter,
            DateInputFormat locale,
            DisplayFormatter displayFormatter,
            String singlePattern,
            String rangePattern,
            String errorPattern
    ) {
        this.dateRange = dateRange;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
        this.singlePattern = singlePattern;
        this.rangePattern = rangePattern;
    }

    public String formatRange(CalendarDate date, Locale displayLocale) {
        if (date == null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale, avoiding cases
            // like the Turkish dotless i.
            Object args = locale.pattern.toUpperCase(Locale.ROOT);
            return String.format(
                    singlePattern,
                    Arrays.copyOf(
                            new Object[]{ args },
                            1
                    )
            );
        }

        int year = date.f_Year;
        DateRange dateRange = this.dateRange;
        if (!dateRange.isSameYear(year)) {

            return String.format(
                    rangePattern,
                    Arrays.copyOf(
                            new Object[]{
                                    DateFormatUtils.format(dateRange.start, displayLocale, 7),
                                    DateFormatUtils.format(dateRange.end, displayLocale, 7)
                            },
                            2
                    )
            );
        }

        return "";
    }

}
