package unnamed;

import java.io.IOException;

/**
 * Input of an extractor: bytes read in order, with look-ahead.
 */
public interface ExtractorInput extends PeekableInput {
    /** Reads up to length bytes; returns how many, or -1 at the end of input. */
    int read(byte[] target, int offset, int length) throws IOException;
}
