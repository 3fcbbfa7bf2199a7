package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

/**
 * A GIF's bytes with every frame delay below 2 hundredths of a second raised to 10 (the delay
 * browsers use), read through: each graphic control extension (21 F9 04) has its delay at bytes 4-5.
 */
public final class SourceAdapter extends ForwardingSource {
    private static final int MINIMUM_FRAME_DELAY = 2;
    private static final int DEFAULT_FRAME_DELAY = 10;
    private Buffer rewritten;

    public SourceAdapter(BufferedSource delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (rewritten == null) {
            byte[] bytes = ((BufferedSource) delegate()).readByteArray();
            for (int i = 0; i + 5 < bytes.length; i++) {
                if (bytes[i] == 0x21 && (bytes[i + 1] & 0xFF) == 0xF9 && bytes[i + 2] == 0x04) {
                    int delay = (bytes[i + 4] & 0xFF) | (bytes[i + 5] & 0xFF) << 8;
                    if (delay < MINIMUM_FRAME_DELAY) {
                        bytes[i + 4] = (byte) DEFAULT_FRAME_DELAY;
                        bytes[i + 5] = 0;
                    }
                }
            }
            rewritten = new Buffer().write(bytes);
        }
        return rewritten.read(sink, byteCount);
    }
}
