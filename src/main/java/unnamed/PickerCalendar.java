package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/** A date picker's calendar model (Compose material3's CalendarModel): dates and months in UTC. */
public final class PickerCalendar {
    /** The date (at UTC midnight) that holds utcTimeMillis. */
    public CalendarDate toDate(long utcTimeMillis) {
        LocalDate date = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate();
        return new CalendarDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    /** The month that holds utcTimeMillis. */
    public PickerMonth toMonth(long utcTimeMillis) {
        LocalDate first = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1);
        return new PickerMonth(first.getYear(), first.getMonthValue(), first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }
}
