package unnamed;

/**
 * Holds the number of the first sample of the frame header that was read last.
 */
public final class SampleNumberHolder {
    public long sampleNumber;

    public SampleNumberHolder(long sampleNumber) {
        this.sampleNumber = sampleNumber;
    }
}
