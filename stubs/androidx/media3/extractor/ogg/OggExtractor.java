/* Stand-in for media3's OggExtractor: recognises an Ogg stream (the "OggS" page
 * capture pattern at its start); its frames are not parsed here, so it ends at once with no tracks. media3 is
 * not served. */
package androidx.media3.extractor.ogg;

import java.io.IOException;

import unnamed.Extractor;
import unnamed.ExtractorInput;
import unnamed.ExtractorOutput;
import unnamed.PositionHolder;

public final class OggExtractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[4];
        input.peekFully(head, 0, 4);
        return head[0] == 'O' && head[1] == 'g' && head[2] == 'g' && head[3] == 'S';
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
