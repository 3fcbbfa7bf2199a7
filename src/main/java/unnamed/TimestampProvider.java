package unnamed;

/**
 * Thin adapter that wraps a ClockProvider and exposes its {@code timestamp(boolean)} value as a
 * {@link TimeSource#now()} result.
 */
public final class TimestampProvider implements TimeSource {

    public final ClockProvider source;

    public final boolean useMonotonic;

    public TimestampProvider(ClockProvider source, boolean useMonotonic) {
        this.source = source;
        this.useMonotonic = useMonotonic;
    }

    @Override
    public final long now() {
        // Nothing is cached here; every call delegates to source with the stored flag.
        return source.timestamp(useMonotonic);
    }
}
