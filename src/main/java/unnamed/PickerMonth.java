package unnamed;

/** A month of a date picker's calendar: year, month (1-12) and the UTC instant it starts at. */
public final class PickerMonth {
    public final int year;
    public final int month;
    public final long startUtcTimeMillis;

    public PickerMonth(int year, int month, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PickerMonth && ((PickerMonth) other).startUtcTimeMillis == startUtcTimeMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startUtcTimeMillis);
    }

    @Override
    public String toString() {
        return "PickerMonth(year=" + year + ", month=" + month + ")";
    }
}
