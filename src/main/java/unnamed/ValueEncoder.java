package unnamed;

import java.io.IOException;

/**
 * Writes one kind of object into an encoder context (for example an EncoderContext that writes
 * protobuf fields): encode(value, context).
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
