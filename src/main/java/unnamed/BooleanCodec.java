/*
 * Serializes a Boolean through the encoder's and decoder's boolean calls under the shared
 * primitive boolean descriptor; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/**
 * The serializer of a Boolean value.
 */
public final class BooleanCodec implements KSerializer {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    private BooleanCodec() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PrimitiveDescriptors.BOOLEAN;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded boolean is boxed to be returned as Object.
        return decoder.decodeBoolean();
    }
}
