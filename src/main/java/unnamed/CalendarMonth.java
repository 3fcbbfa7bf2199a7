/*
 * Immutable value for one calendar month: its year, month number, day count, the offset from the
 * start of the week to the 1st, and the month's starting UTC instant in milliseconds. equals and
 * hashCode both use all five fields, so two months match only when every field matches.
 */
package unnamed;

public final class CalendarMonth {
    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final long startUtcTimeMillis;

    public CalendarMonth(int year2, int month2, int numberOfDays2, int daysFromStartOfWeekToFirstOfMonth2, long startUtcTimeMillis2) {
        this.year = year2;
        this.month = month2;
        this.numberOfDays = numberOfDays2;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth2;
        this.startUtcTimeMillis = startUtcTimeMillis2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.year != calendarMonth.year) {
            return false;
        }
        if (this.month != calendarMonth.month) {
            return false;
        }
        if (this.numberOfDays != calendarMonth.numberOfDays) {
            return false;
        }
        if (this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        return this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through StringUtils.combine with factor 31 in a fixed order: it starts
        // from the year's hash times 31, then takes month, numberOfDays and
        // daysFromStartOfWeekToFirstOfMonth, and finally adds the hash of startUtcTimeMillis.
        return Long.hashCode(this.startUtcTimeMillis) + StringUtils.combine(this.daysFromStartOfWeekToFirstOfMonth, StringUtils.combine(this.numberOfDays, StringUtils.combine(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarMonth(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", numberOfDays=");
        sb.append(this.numberOfDays);
        sb.append(", daysFromStartOfWeekToFirstOfMonth=");
        sb.append(this.daysFromStartOfWeekToFirstOfMonth);
        sb.append(", startUtcTimeMillis=");
        // Throw.finish receives the builder, the millisecond value and the closing ')' and
        // produces the final text.
        return Throw.finish(sb, this.startUtcTimeMillis, ')');
    }
}
