/*
 * A single shared serializer that writes and reads a value as a primitive string.
 */
package unnamed;

/**
 * Serializer of String values.
 */
public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PrimitiveDescriptors.STRING;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a String throws ClassCastException here.
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
