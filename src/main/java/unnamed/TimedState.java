package unnamed;

/**
 * A value read from a source and kept as a long (0 when there is no source).
 */
public final class TimedState {
    public ValueSource source;
    public long cachedValue;
}
