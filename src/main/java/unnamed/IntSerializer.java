/*
 * Writes an Integer as the encoder's int and reads it back, under the shared INT descriptor; one
 * instance serves every caller.
 */
package unnamed;

/**
 * Serializer of Integer values.
 */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PrimitiveDescriptors.INT;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A null or non-Integer value fails here at the cast or the unboxing.
        encoder.encodeInt((Integer) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
