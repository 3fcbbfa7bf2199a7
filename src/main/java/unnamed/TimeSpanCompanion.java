package unnamed;

/**
 * Companion of TimeSpan: the zero span.
 */
public final class TimeSpanCompanion {
    public final TimeSpan zero = new TimeSpan(0L);
}
