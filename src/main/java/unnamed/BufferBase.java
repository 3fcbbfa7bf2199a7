package unnamed;

import java.nio.ByteBuffer;

/**
 * Buffer that carries media data between a source and a decoder, with flags (1 key frame, 4 end
 * of stream) and a time.
 */
public class BufferBase {
    public ByteBuffer data;
    public int flags;
    public long timeUs;

    public BufferBase(int capacity) {
        this.data = capacity > 0 ? ByteBuffer.allocate(capacity) : null;
    }
}
