package unnamed;

/**
 * Finds positions in an Ogg stream: reads ahead to learn the stream, then seeks by granule.
 */
public interface OggSeeker {
    /** Reads towards the next position of interest; returns where to continue, or -1 when done. */
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long targetGranule);
}
