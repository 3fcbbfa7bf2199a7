package unnamed;

/**
 * Tracks where each HEVC access unit starts, its time and whether it is a random access point,
 * and closes it on its track output when the next one begins. The saved fields describe the
 * sample being written, the others the NAL unit just started.
 */
public final class HevcSampleReader {
    public final TrackOutput output;
    public long startBytes;
    public long timeUs;
    public boolean isIrap;
    public boolean awaitingSliceHeader;
    public int headerBytesRead;
    public boolean firstSliceFlag;
    public boolean startOfPicture;
    public boolean parameterSetSeen;
    public boolean hasPendingSample;
    public long savedStartBytes;
    public long savedTimeUs;
    public boolean savedIrap;

    public HevcSampleReader(TrackOutput output) {
        this.output = output;
    }

    /** offset: bytes already written that belong after this sample. */
    public final void outputSample(int offset) {
        if (this.savedTimeUs == -9223372036854775807L) {
            return;
        }
        int size = (int) (this.startBytes - this.savedStartBytes);
        this.output.sampleMetadata(this.savedTimeUs, this.savedIrap ? 1 : 0, size, offset);
    }
}
