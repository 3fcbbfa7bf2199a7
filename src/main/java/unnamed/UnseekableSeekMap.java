package unnamed;

/**
 * SeekMap of a stream that can only be read from its start.
 */
public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
