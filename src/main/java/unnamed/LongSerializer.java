/*
 * Writes and reads a Long through the encoder's and decoder's long methods under the LONG
 * primitive descriptor; the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/**
 * Serializer of Long values.
 */
public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PrimitiveDescriptors.LONG;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast and unboxing throw on a null or non-Long value.
        encoder.encodeLong((Long) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }
}
