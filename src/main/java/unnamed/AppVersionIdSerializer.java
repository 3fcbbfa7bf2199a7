/*
 * Converts an AppVersionId to one plain string element and back, writing only the id's text and
 * reading it back unchanged.
 */
package unnamed;

/**
 * Serializer of AppVersionId: the id is written as its plain text.
 */
public final class AppVersionIdSerializer implements KSerializer {
    public static final AppVersionIdSerializer INSTANCE = new AppVersionIdSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptors.Primitive("com.welbelor.store.core.marketplace.AppVersionId", SerialKinds.STRING);

    private AppVersionIdSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((AppVersionId) value).value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded text is wrapped with no further checks; AppVersionId's constructor only
        // requires that it is not null.
        return new AppVersionId(decoder.decodeString());
    }
}
