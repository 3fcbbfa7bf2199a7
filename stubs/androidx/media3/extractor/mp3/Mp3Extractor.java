/* Stand-in for media3's Mp3Extractor: recognises an MP3 stream (an ID3 tag or an MPEG audio frame
 * sync at its start); its frames are not parsed here, so it ends at once with no tracks. media3 is
 * not served. */
package androidx.media3.extractor.mp3;

import java.io.IOException;

import unnamed.Extractor;
import unnamed.ExtractorInput;
import unnamed.ExtractorOutput;
import unnamed.PositionHolder;

public final class Mp3Extractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[3];
        input.peekFully(head, 0, 3);
        boolean id3 = head[0] == 'I' && head[1] == 'D' && head[2] == '3';
        return id3 || ((head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0);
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
