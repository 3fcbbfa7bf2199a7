package unnamed;

import java.io.IOException;

/**
 * Where an encoder writes a bare value (firebase-encoders' ValueEncoderContext): each write gives
 * back the context.
 */
public interface ValueWriterContext {
    ValueWriterContext writeString(String value) throws IOException;

    ValueWriterContext writeBoolean(boolean value) throws IOException;
}
