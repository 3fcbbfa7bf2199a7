/*
 * Converts an AppId to a single string element and back: serialize writes only the id's text, and
 * deserialize wraps the decoded string in a new AppId.
 */
package unnamed;

/**
 * Serializer of AppId: the id is written as its plain text.
 */
public final class AppIdSerializer implements KSerializer {
    public static final AppIdSerializer INSTANCE = new AppIdSerializer();
    /**
     * The descriptor declares a primitive string kind, so formats treat the id as one plain value
     * rather than as a structure with fields.
     */
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptors.Primitive("com.welbelor.store.core.marketplace.AppId", SerialKinds.STRING);

    private AppIdSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((AppId) value).value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new AppId(decoder.decodeString());
    }
}
