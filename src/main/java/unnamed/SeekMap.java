package unnamed;

/**
 * What an extractor knows about seeking in its stream.
 */
public interface SeekMap {
    boolean isSeekable();

    /** Duration in microseconds, or -9223372036854775807L when unknown. */
    long getDurationUs();
}
