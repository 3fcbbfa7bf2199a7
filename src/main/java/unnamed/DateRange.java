package unnamed;

/** The years a date picker accepts, start to end inclusive. */
public final class DateRange {
    public final int start;
    public final int end;

    public DateRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** Whether year lies in the range. */
    public boolean isSameYear(int year) {
        return year >= start && year <= end;
    }
}
