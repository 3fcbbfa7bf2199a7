package unnamed;

import java.io.IOException;

/**
 * Reads one container format: sniffs whether an input holds it, then reads it sample by sample
 * into an ExtractorOutput.
 */
public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    /** Returns 0 to continue, -1 at the end of input, 1 when seekPosition holds a position to seek to. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
