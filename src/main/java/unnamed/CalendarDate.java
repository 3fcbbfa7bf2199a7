/*
 * Immutable date value holding a year, month, day and a UTC millisecond instant. Ordering looks
 * only at the instant, while equality and hashing use all four fields.
 */
package unnamed;

public final class CalendarDate implements Comparable {
    public final int f_Day;
    public final int f_Month;
    public final int f_Year;
    public final long f_UtcTimeMillis;

    /**
     * Arguments come in the order year, month, day, then UTC millis, with no range checks.
     */
    public CalendarDate(int i, int i2, int i3, long j) {
        this.f_Year = i;
        this.f_Month = i2;
        this.f_Day = i3;
        this.f_UtcTimeMillis = j;
    }

    @Override
    public int compareTo(Object other) {
        // Compares only f_UtcTimeMillis, so two dates with the same instant but different fields
        // compare as 0. Passing anything but a CalendarDate throws ClassCastException.
        return Equality.compare(this.f_UtcTimeMillis, ((CalendarDate) other).f_UtcTimeMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) other;
        if (this.f_Year != calendarDate.f_Year || this.f_Month != calendarDate.f_Month || this.f_Day != calendarDate.f_Day) {
            return false;
        }
        return this.f_UtcTimeMillis == calendarDate.f_UtcTimeMillis;
    }

    @Override
    public int hashCode() {
        // Folds year, then month, then day through mixHash with multiplier 31 and adds the
        // instant's hash, so every field that equals checks also feeds the hash.
        return Long.hashCode(this.f_UtcTimeMillis) + StringUtils.mixHash(this.f_Day, StringUtils.mixHash(this.f_Month, Integer.hashCode(this.f_Year) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "CalendarDate(year=" + this.f_Year + ", month=" + this.f_Month + ", dayOfMonth=" + this.f_Day + ", utcTimeMillis=" + this.f_UtcTimeMillis + ')';
    }
}
