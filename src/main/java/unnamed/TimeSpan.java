package unnamed;

/**
 * A length of time, held as rawValue nanoseconds (saturating at Long.MAX_VALUE).
 */
public final class TimeSpan implements Comparable<TimeSpan> {
    public static final TimeSpanCompanion COMPANION = new TimeSpanCompanion();

    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    /** The raw value of amount units. */
    public static long of(long amount, TimeUnitKind unit) {
        return unit.timeUnit.toNanos(amount);
    }

    /** A raw value in whole units, rounded towards zero. */
    public static long inUnit(long rawValue, TimeUnitKind unit) {
        return unit.timeUnit.convert(rawValue, java.util.concurrent.TimeUnit.NANOSECONDS);
    }

    @Override
    public int compareTo(TimeSpan other) {
        return Long.compare(rawValue, other.rawValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        return java.time.Duration.ofNanos(rawValue).toString();
    }
}
