package unnamed;

/**
 * TrackOutput that skips over everything it is given.
 */
public final class DiscardingTrackOutput implements TrackOutput {
    @Override
    public void format(Format format) {
    }

    @Override
    public void sampleData(NalUnit data, int length, int part) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
    }
}
