package unnamed;

/**
 * Maps media time onto positions of an index; a duration of -1 means unknown.
 */
public interface RangeSource {
    long getDurationUs();

    long getPositionUs(long timeUs);

    int getMinIndex();
}
