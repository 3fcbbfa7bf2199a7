package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The UTF-8 codec that buffer table readers share (instance, made on first use); kind is kept as
 * given.
 */
public final class TextCodec {
    public static TextCodec instance;

    public final int kind;

    public TextCodec(int kind) {
        this.kind = kind;
    }

    /** The text of length bytes of buffer from offset. */
    public String decode(ByteBuffer buffer, int offset, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(offset + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
