package unnamed;

import java.io.IOException;

/**
 * Where an encoder writes an object's fields (firebase-encoders' ObjectEncoderContext): each add
 * writes one field and gives back the context for the next.
 */
public interface FieldWriterContext {
    FieldWriterContext add(FieldSpec field, Object value) throws IOException;

    FieldWriterContext addBoolean(FieldSpec field, boolean value) throws IOException;

    FieldWriterContext addInt(FieldSpec field, int value) throws IOException;

    FieldWriterContext addDouble(FieldSpec field, double value) throws IOException;

    FieldWriterContext addLong(FieldSpec field, long value) throws IOException;
}
