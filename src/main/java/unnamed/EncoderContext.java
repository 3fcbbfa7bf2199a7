/*
 * Every add call picks a wire type from the value's runtime class and writes one tagged field
 * straight to stream. Each write wraps stream in a fresh CodedOutputStream and flushes it, so
 * consecutive fields simply append. A nested message is first encoded by a child context into a
 * byte buffer, which shares this context's encoder maps. Only then is that buffer written as one
 * length-delimited field, since its length must come before its bytes.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;

/**
 * Writes fields in the protobuf wire format to a stream (firebase-encoders-proto's
 * ProtobufDataEncoderContext). A field's number is its ProtobufTag property. Null, zero, false and
 * empty values are left out, as proto3 does; collections are repeated fields, a map is repeated
 * entries (key 1, value 2), and any other object is a nested message written by the encoder that
 * objectEncoders holds for its class.
 */
public final class EncoderContext implements FieldWriterContext {
    public final OutputStream stream;
    /**
     * Keyed by the exact runtime class of a nested value; each value is a ValueEncoder that writes
     * that object's fields into the child context it is given.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;

    public EncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * A field without a ProtobufTag property fails here with an IOException, before any of its
     * bytes are written.
     */
    private static int tagOf(FieldSpec field) throws IOException {
        Object tag = field.getProperty(ProtobufTag.class);
        if (!(tag instanceof ProtobufTag)) {
            throw new IOException("Field " + field.name + " has no protobuf tag");
        }
        return ((ProtobufTag) tag).tag();
    }

    private void write(FieldSpec field, Writer writer) throws IOException {
        // CodedOutputStream buffers internally, so the flush is what moves the field's bytes into
        // stream; without it they would be lost with this discarded wrapper.
        CodedOutputStream out = CodedOutputStream.newInstance(this.stream);
        writer.write(out, tagOf(field));
        out.flush();
    }

    private interface Writer {
        void write(CodedOutputStream out, int tag) throws IOException;
    }

    @Override
    public EncoderContext add(FieldSpec field, Object value) throws IOException {
        // A null value writes nothing, not even its tag.
        if (value == null) {
            return this;
        }
        // The order of checks matters: Long must come before the general Number case, or intValue
        // would truncate it (5000000000L would become 705032704). Integer, Short and Byte fall
        // through to int32.
        if (value instanceof CharSequence) {
            if (((CharSequence) value).length() > 0) {
                write(field, (out, tag) -> out.writeString(tag, value.toString()));
            }
        } else if (value instanceof Collection) {
            // Each element goes back through add, so null, zero and empty elements are dropped,
            // and a collection inside a collection is flattened under the same field number.
            for (Object item : (Collection) value) {
                add(field, item);
            }
        } else if (value instanceof Map) {
            // Inside each entry the usual omission applies, so an entry whose key is 0 or ""
            // carries only its value field.
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                writeNested(field, new MapEntryMessage(entry));
            }
        } else if (value instanceof Double) {
            addDouble(field, (Double) value);
        } else if (value instanceof Float) {
            float number = (Float) value;
            if (number != 0.0F) {
                write(field, (out, tag) -> out.writeFloat(tag, number));
            }
        } else if (value instanceof Long) {
            addLong(field, (Long) value);
        } else if (value instanceof Number) {
            addInt(field, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            addBoolean(field, (Boolean) value);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (bytes.length > 0) {
                write(field, (out, tag) -> out.writeByteArray(tag, bytes));
            }
        } else {
            // Anything not matched above, including an unknown Number-free type, must have an
            // encoder registered for its exact class.
            writeNested(field, value);
        }
        return this;
    }

    /** value as a length-delimited nested message, its fields written by its class's encoder. */
    private void writeNested(FieldSpec field, Object value) throws IOException {
        // Unlike an empty byte array, an empty nested message is still written, as its tag and a
        // zero length.
        ByteArrayOutputStream nested = new ByteArrayOutputStream();
        EncoderContext inner = new EncoderContext(nested, this.objectEncoders, this.valueEncoders);
        if (value instanceof MapEntryMessage) {
            inner.add(MapEntryMessage.KEY, ((MapEntryMessage) value).entry.getKey());
            inner.add(MapEntryMessage.VALUE, ((MapEntryMessage) value).entry.getValue());
        } else {
            // The lookup uses getClass, so a subclass is not served by its superclass's encoder.
            ValueEncoder encoder = (ValueEncoder) this.objectEncoders.get(value.getClass());
            if (encoder == null) {
                throw new IOException("No encoder for " + value.getClass());
            }
            encoder.encode(value, inner);
        }
        byte[] bytes = nested.toByteArray();
        write(field, (out, tag) -> out.writeByteArray(tag, bytes));
    }

    /** A map entry written as a message with the key in field 1 and the value in field 2. */
    private static final class MapEntryMessage {
        static final FieldSpec KEY = new FieldSpec("key", java.util.Collections.singletonMap(ProtobufTag.class, new ProtobufTagImpl(1)));
        static final FieldSpec VALUE = new FieldSpec("value", java.util.Collections.singletonMap(ProtobufTag.class, new ProtobufTagImpl(2)));
        final Map.Entry entry;

        MapEntryMessage(Map.Entry entry) {
            this.entry = entry;
        }
    }

    @Override
    public EncoderContext addBoolean(FieldSpec field, boolean value) throws IOException {
        if (value) {
            write(field, (out, tag) -> out.writeBool(tag, true));
        }
        return this;
    }

    @Override
    public EncoderContext addInt(FieldSpec field, int value) throws IOException {
        if (value != 0) {
            // A negative int is written as a sign-extended int32 varint, ten bytes long; for
            // example -1 takes ten bytes.
            write(field, (out, tag) -> out.writeInt32(tag, value));
        }
        return this;
    }

    @Override
    public EncoderContext addDouble(FieldSpec field, double value) throws IOException {
        // NaN passes this check and is written, while -0.0 compares equal to 0.0 and is left out.
        if (value != 0.0) {
            write(field, (out, tag) -> out.writeDouble(tag, value));
        }
        return this;
    }

    @Override
    public EncoderContext addLong(FieldSpec field, long value) throws IOException {
        if (value != 0L) {
            write(field, (out, tag) -> out.writeInt64(tag, value));
        }
        return this;
    }
}
