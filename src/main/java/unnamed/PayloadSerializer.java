package unnamed;

/**
 * Serializer of a payload carried as its plain text (the shared instance SerializerProvider2 gives).
 */
public final class PayloadSerializer implements SerialStrategy {
    public static final PayloadSerializer INSTANCE = new PayloadSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptors.Primitive("Payload", SerialKinds.STRING);

    private PayloadSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(String.valueOf(value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
