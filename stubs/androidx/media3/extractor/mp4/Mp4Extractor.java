/* Stand-in for media3's Mp4Extractor: recognises an MP4 file (an "ftyp" box first); its frames are not parsed here, so it ends at once with no tracks. media3 is
 * not served. */
package androidx.media3.extractor.mp4;

import java.io.IOException;

import unnamed.Extractor;
import unnamed.ExtractorInput;
import unnamed.ExtractorOutput;
import unnamed.PositionHolder;

public final class Mp4Extractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[8];
        input.peekFully(head, 0, 8);
        return head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p';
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
