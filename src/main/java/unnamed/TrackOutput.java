package unnamed;

/**
 * Receives one track's format, its sample bytes and, after each sample's bytes, its metadata.
 */
public interface TrackOutput {
    void format(Format format);

    /** Takes length bytes from data's position on; part tells which part of the sample they are. */
    void sampleData(NalUnit data, int length, int part);

    /**
     * Closes a sample: its time, flags (1 key frame), size, and offset = how many bytes written
     * after it belong to the next sample.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
