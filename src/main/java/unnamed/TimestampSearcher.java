package unnamed;

/**
 * Looks near the input's position for the frame that holds a target time.
 */
public interface TimestampSearcher {
    TimestampSearchResult getSeekPoints(PeekableInput input, long timeUs);
}
