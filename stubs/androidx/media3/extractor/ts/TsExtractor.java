/* Stand-in for media3's TsExtractor: recognises an MPEG transport stream (the 0x47
 * sync byte at the start of two 188-byte packets); its frames are not parsed here, so it ends at once with no tracks. media3 is
 * not served. */
package androidx.media3.extractor.ts;

import java.io.IOException;

import unnamed.Extractor;
import unnamed.ExtractorInput;
import unnamed.ExtractorOutput;
import unnamed.PositionHolder;

public final class TsExtractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[189];
        input.peekFully(head, 0, 189);
        return head[0] == 0x47 && head[188] == 0x47;
    }

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
